// Stand-in for the signed-in user.
package c8;

import java.util.List;

public final class e_2 {
    public final b_2 b;
    public final g_2 i;
    public final List<b8.d0> e;
    private final boolean anonymous;
    private final String tenantId;

    public e_2(b_2 profile, g_2 metadata, List<b8.d0> providers, boolean anonymous, String tenantId) {
        b = profile;
        i = metadata;
        e = providers;
        this.anonymous = anonymous;
        this.tenantId = tenantId;
    }

    public String j() {
        return tenantId;
    }

    public Boolean k() {
        return anonymous;
    }
}
