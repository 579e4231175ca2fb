// Stand-in for the engine wrapper.
package ic;

public final class e_2 {
    public final pb.f a;

    public e_2(pb.f engine) {
        a = engine;
    }
}
