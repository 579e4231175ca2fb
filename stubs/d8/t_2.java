// Stand-in for the component container: resolves a qualified key to its instance.
package d8;

import java.util.Map;

public final class t_2 {
    private final Map<r_2, Object> instances;

    public t_2(Map<r_2, Object> instances) {
        this.instances = instances;
    }

    public Object b(r_2 key) {
        if (!instances.containsKey(key)) {
            throw new IllegalArgumentException("Requested component is not registered");
        }
        return instances.get(key);
    }
}
