// Stand-in for the transport scheduler; the backend behind it is not rebuilt.
package u4;

import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor b;
    public final q4.d_2 c;
    public final h8.c_2 d;
    public final w4.f e, f;

    public a_2(Executor executor, q4.d_2 backends, h8.c_2 workScheduler, w4.f eventStore, w4.f guard) {
        b = executor;
        c = backends;
        d = workScheduler;
        e = eventStore;
        f = guard;
    }
}
