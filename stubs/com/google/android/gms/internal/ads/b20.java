// Stand-in for the transport event builder.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class b20 {
    public String a;
    public Integer b;
    public p4.k_2 c;
    public Long d;
    public Long e;
    public Map<String, String> f;
    public Integer g;

    public p4.h_2 b() {
        if (a == null || c == null || d == null || e == null || f == null) {
            throw new IllegalStateException("Missing required event properties");
        }
        return new p4.h_2(a, b, c, d, e, f, g);
    }
}
