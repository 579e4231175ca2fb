// Stand-in for the reconnect telemetry record.
package com.google.android.gms.internal.play_billing;

public final class w2_2 {
    public int a;
    public s3_2 b;

    public static l1_2 t() {
        return new l1_2(new w2_2());
    }

    public static void s(w2_2 message, int type) {
        message.a = type;
    }

    public static void r(w2_2 message, s3_2 info) {
        message.b = info;
    }
}
