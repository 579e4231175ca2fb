// Stand-in for an ads configuration flag with its current value.
package com.google.android.gms.internal.ads;

public final class kl {
    public volatile Object a;

    public kl(Object value) {
        a = value;
    }
}
