// Stand-in for the setup telemetry record.
package com.google.android.gms.internal.play_billing;

public final class p3_2 {
    public y2_2 a;
    public long b;

    public static l1_2 p() {
        return new l1_2(new p3_2());
    }

    public static void n(p3_2 message, y2_2 result) {
        message.a = result;
    }

    public static void o(p3_2 message, long timestamp) {
        message.b = timestamp;
    }
}
