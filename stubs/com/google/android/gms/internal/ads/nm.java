// Stand-in for the ads tracing flags.
package com.google.android.gms.internal.ads;

public final class nm {
    public static final pm e = new pm(Boolean.TRUE);
}
