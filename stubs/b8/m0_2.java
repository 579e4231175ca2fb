// Stand-in for the generic OAuth credential.
package b8;

public final class m0_2 extends d_2 {
    public final String c, a, b, d, e, f, g;

    public m0_2(String providerId, String idToken, String accessToken, String secret, String authCode, String idTokenNonce, String rawNonce) {
        c = providerId;
        a = idToken;
        b = accessToken;
        d = secret;
        e = authCode;
        f = idTokenNonce;
        g = rawNonce;
    }

    public String j() {
        return a;
    }

    public String k() {
        return b;
    }
}
