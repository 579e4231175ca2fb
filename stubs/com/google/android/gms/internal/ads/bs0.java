// Stand-in for the ads trace reporter.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class bs0 {
    public final List<xr0> reported = new ArrayList<>();
    private final List<xr0> pending = new ArrayList<>();

    public void a(xr0 trace) {
        pending.add(trace);
    }

    public void h() {
        for (xr0 trace : pending) {
            Log.i("AdsTrace", trace.success + " " + trace.message + " " + trace.error);
        }
        reported.addAll(pending);
        pending.clear();
    }
}
