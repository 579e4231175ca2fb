// Stand-in for an ads trace: its message, outcome and error.
package com.google.android.gms.internal.ads;

public final class xr0 {
    public String message;
    public Boolean success;
    public Throwable error;

    public void m(String message) {
        this.message = message;
    }

    public void a(boolean success) {
        this.success = success;
    }

    public void b(Throwable error) {
        this.error = error;
    }
}
