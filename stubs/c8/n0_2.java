// Stand-in for the sign-in result: user, additional user info and credential.
package c8;

public final class n0_2 {
    public final e_2 a;
    public final p0_2 b;
    public final b8.m0_2 c;

    public n0_2(e_2 user, p0_2 info, b8.m0_2 credential) {
        a = user;
        b = info;
        c = credential;
    }
}
