// Stand-in for the ads flag registry.
package com.google.android.gms.internal.ads;

public final class ol {
    public static final kl N8 = new kl(Boolean.TRUE);
    public static final kl T8 = new kl(Boolean.FALSE);
}
