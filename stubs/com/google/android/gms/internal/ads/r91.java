// Stand-in for the ads future callback.
package com.google.android.gms.internal.ads;

public interface r91 {
    void zzb(Object result);

    void i(Throwable t);
}
