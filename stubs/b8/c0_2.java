// Stand-in for the Twitter credential.
package b8;

public final class c0_2 extends d_2 {
    public final String a, b;

    public c0_2(String token, String secret) {
        a = g6.a0_2.e(token);
        b = g6.a0_2.e(secret);
    }
}
