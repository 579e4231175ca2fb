// Stand-in for the capability info builder.
package com.google.android.gms.internal.play_billing;

public final class r3_2 extends l1_2 {
    public r3_2(s3_2 message) {
        super(message);
    }

    public void c(boolean value) {
        b();
        ((s3_2) b).a = value;
    }

    public void d() {
        b();
        ((s3_2) b).b = true;
    }
}
