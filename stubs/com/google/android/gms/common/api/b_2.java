// Stand-in for the holder of the no-options value.
package com.google.android.gms.common.api;

public final class b_2 {
    public static final a_2 c9 = new a_2();
}
