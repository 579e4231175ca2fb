// Stand-in for the transport send job: hands the event to the backend stand-in and reports.
package com.applovin.impl;

import android.util.Log;

public final class j9_2 implements Runnable {
    public final u4.a_2 a;
    public final p4.i_2 b;
    public final m4.g_2 c;
    public final p4.h_2 d;
    public final int e;

    public j9_2(u4.a_2 scheduler, p4.i_2 destination, m4.g_2 callback, p4.h_2 event, int kind) {
        a = scheduler;
        b = destination;
        c = callback;
        d = event;
        e = kind;
    }

    /**
     * Only logs the event and reports success with a null error, unlike the real job, which passes
     * the event on to a transport backend.
     */
    public void run() {
        Log.i("TransportRuntime", "Sending " + d.a + " (" + d.c.b.length + " bytes) to " + b.a);
        c.a(null);
    }
}
