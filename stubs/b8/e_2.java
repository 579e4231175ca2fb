// Stand-in for the email credential: password or email link.
package b8;

public final class e_2 extends d_2 {
    public final String a, b, c, d;
    public final boolean e;

    public e_2(String email, String password, String link, String idToken, boolean linked) {
        a = email;
        b = password;
        c = link;
        d = idToken;
        e = linked;
    }
}
