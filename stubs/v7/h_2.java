// Stand-in for the host app object: context, options and registered components.
package v7;

import android.content.Context;

import java.util.Map;

public final class h_2 {
    private static h_2 defaultApp;

    public final Context a;
    public final k_2 c;
    private final Map<Class<?>, Object> components;

    public h_2(Context context, k_2 options, Map<Class<?>, Object> components) {
        a = context;
        c = options;
        this.components = components;
        defaultApp = this;
    }

    public static h_2 f() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default app is not initialized in this process");
        }
        return defaultApp;
    }

    public Object d(Class<?> type) {
        b();
        return components.get(type);
    }

    public void b() {
        if (a == null) {
            throw new IllegalStateException("App was deleted");
        }
    }
}
