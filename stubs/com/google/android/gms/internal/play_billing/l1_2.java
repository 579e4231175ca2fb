// Stand-in for a telemetry message builder: b holds the message that a() hands on.
package com.google.android.gms.internal.play_billing;

public class l1_2 {
    public Object b;

    public l1_2(Object message) {
        b = message;
    }

    public void b() {
        if (b == null) {
            throw new IllegalStateException("Builder has no message");
        }
    }

    public Object a() {
        return b;
    }
}
