// Stand-in for the additional user info of a sign-in result.
package c8;

import java.util.Map;

public final class p0_2 {
    public final String a;
    public final Map<String, Object> c;
    public final boolean d;

    public p0_2(String providerId, Map<String, Object> profile, boolean isNewUser) {
        a = providerId;
        c = profile;
        d = isNewUser;
    }
}
