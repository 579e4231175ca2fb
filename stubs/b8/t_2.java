// Stand-in for the phone credential.
package b8;

public final class t_2 extends d_2 {
    public final String a, b;

    private t_2(String verificationId, String smsCode) {
        a = verificationId;
        b = smsCode;
    }

    public static t_2 m(String verificationId, String smsCode) {
        return new t_2(g6.a0_2.e(verificationId), g6.a0_2.e(smsCode));
    }
}
