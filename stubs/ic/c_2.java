// Stand-in for the engine channel over a bridge.
package ic;

public final class c_2 {
    public final b2.j a;

    public c_2(b2.j bridge) {
        a = bridge;
    }
}
