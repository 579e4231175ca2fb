// Stand-in for the Google credential.
package b8;

public final class q_2 extends d_2 {
    public final String a, b;

    public q_2(String idToken, String accessToken) {
        a = idToken;
        b = accessToken;
    }
}
