// Stand-in for the telemetry result record.
package com.google.android.gms.internal.play_billing;

public final class y2_2 {
    public int a;

    public static x2_2 s() {
        return new x2_2(new y2_2());
    }
}
