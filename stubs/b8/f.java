// Stand-in for the Facebook credential.
package b8;

public final class f extends d_2 {
    public final String a;

    public f(String token) {
        a = g6.a0_2.e(token);
    }
}
