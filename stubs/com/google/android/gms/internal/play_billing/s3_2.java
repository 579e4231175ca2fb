// Stand-in for the telemetry capability info.
package com.google.android.gms.internal.play_billing;

public final class s3_2 {
    public boolean a, b;
    public long c;

    public static r3_2 r() {
        return new r3_2(new s3_2());
    }

    public static void p(s3_2 message, long timestamp) {
        message.c = timestamp;
    }
}
