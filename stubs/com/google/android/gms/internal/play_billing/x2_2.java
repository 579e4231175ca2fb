// Stand-in for the telemetry result builder.
package com.google.android.gms.internal.play_billing;

public final class x2_2 extends l1_2 {
    public x2_2(y2_2 message) {
        super(message);
    }

    public void d(int responseCode) {
        b();
        ((y2_2) b).a = responseCode;
    }
}
