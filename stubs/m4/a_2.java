// Stand-in for a transport payload: the value, its priority and an optional product.
package m4;

public final class a_2 {
    public final Object a;
    public final Integer b;
    public final b_2 c;

    public a_2(Object value, Integer priority, b_2 product) {
        a = value;
        b = priority;
        c = product;
    }
}
