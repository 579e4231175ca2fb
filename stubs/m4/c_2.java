// Stand-in for a transport payload encoding.
package m4;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        a = name;
    }
}
