// Stand-in for the session repository: b() starts a new session.
package ha;

import java.util.UUID;

public final class z0_2 {
    public final boolean i;
    public String a;

    public z0_2(boolean enabled) {
        i = enabled;
    }

    public void b() {
        a = UUID.randomUUID().toString();
    }
}
