// Stand-in for the session coordinator built from its dependencies.
package ka;

public final class d_2 {
    public final ha.d1_2 a;
    public final x9.d_2 b;
    public final ha.b_2 c;
    public final e_2 d;
    public final o_2 e;

    public d_2(ha.d1_2 source, x9.d_2 installations, ha.b_2 appInfo, e_2 config, o_2 gate) {
        a = source;
        b = installations;
        c = appInfo;
        d = config;
        e = gate;
    }
}
