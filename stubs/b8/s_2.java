// Stand-in for the multi-factor info base type.
package b8;

public abstract class s_2 {
    public abstract String f();

    public abstract long j();

    public abstract String k();

    public abstract String c();
}
