// Stand-in for a preferences snapshot.
package y0;

import java.util.Map;

public final class b_2 {
    public final Map<e_2<?>, Object> a;

    public b_2(Map<e_2<?>, Object> values) {
        a = values;
    }
}
