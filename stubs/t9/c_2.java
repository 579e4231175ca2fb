// Stand-in for the default heartbeat controller.
package t9;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 implements e_2 {
    public final Context b;
    public final Executor e;
    public final String a;

    public c_2(Context context, Executor executor, String userAgent) {
        b = context;
        e = executor;
        a = userAgent;
    }
}
