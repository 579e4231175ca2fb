// Stand-in for a transport event ready to send.
package p4;

import java.util.Map;

public final class h_2 {
    public final String a;
    public final Integer b;
    public final k_2 c;
    public final long d, e;
    public final Map<String, String> f;
    public final Integer g;

    public h_2(String transportName, Integer code, k_2 payload, long eventMillis, long uptimeMillis, Map<String, String> metadata, Integer productId) {
        a = transportName;
        b = code;
        c = payload;
        d = eventMillis;
        e = uptimeMillis;
        f = metadata;
        g = productId;
    }
}
