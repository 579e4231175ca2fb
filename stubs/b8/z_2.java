// Stand-in for the Play Games credential.
package b8;

public final class z_2 extends d_2 {
    public final String a;

    public z_2(String serverAuthCode) {
        a = g6.a0_2.e(serverAuthCode);
    }
}
