// Stand-in for the session firelog publisher built from its dependencies.
package ha;

public final class q0_2 {
    public final v7.h_2 a;
    public final x9.d_2 b;
    public final ka.k_2 c;
    public final l_2 d;
    public final pc.i_2 e;

    public q0_2(v7.h_2 app, x9.d_2 installations, ka.k_2 settings, l_2 dataStore, pc.i_2 dispatcher) {
        a = app;
        b = installations;
        c = settings;
        d = dataStore;
        e = dispatcher;
    }
}
