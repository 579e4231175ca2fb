// Stand-in for a bridge around a value.
package b2;

public final class j {
    public final Object a;
    public final int b;

    public j(Object value, int kind) {
        a = value;
        b = kind;
    }
}
