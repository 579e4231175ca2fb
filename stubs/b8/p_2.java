// Stand-in for the GitHub credential.
package b8;

public final class p_2 extends d_2 {
    public final String a;

    public p_2(String token) {
        a = g6.a0_2.e(token);
    }
}
