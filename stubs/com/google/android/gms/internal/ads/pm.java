// Stand-in for an ads feature flag read through o().
package com.google.android.gms.internal.ads;

public final class pm {
    public static final pm a = new pm(Boolean.TRUE);

    public volatile Object b;

    public pm(Object value) {
        b = value;
    }

    public Object o() {
        return b;
    }
}
