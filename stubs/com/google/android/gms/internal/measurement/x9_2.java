// Stand-in for the measurement config object.
package com.google.android.gms.internal.measurement;

public final class x9_2 {
    public final Object a;

    public x9_2(Object config) {
        a = config;
    }
}
