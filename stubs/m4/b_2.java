// Stand-in for a transport product id.
package m4;

public final class b_2 {
    public final Integer a;

    public b_2(Integer id) {
        a = id;
    }
}
