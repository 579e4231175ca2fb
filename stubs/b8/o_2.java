// Stand-in for an id token result: the token and its claims.
package b8;

import java.util.Map;

public final class o_2 {
    public final String a;
    public final Map<String, Object> b;

    public o_2(String token, Map<String, Object> claims) {
        a = token;
        b = claims;
    }
}
