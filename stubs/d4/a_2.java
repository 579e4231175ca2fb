// Stand-in for the crash registry: classes that failed once are skipped from then on.
package d4;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    public static final Set<Class<?>> a = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public static void a(Class<?> clazz, Throwable t) {
        a.add(clazz);
        Log.w("CrashShield", clazz.getName() + " disabled after a failure", t);
    }
}
