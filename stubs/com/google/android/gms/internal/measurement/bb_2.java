// Stand-in for the measurement defaults.
package com.google.android.gms.internal.measurement;

public final class bb_2 {
    public static final Object c = new Object();
}
