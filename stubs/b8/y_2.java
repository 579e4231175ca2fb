// Stand-in for the phone multi-factor info.
package b8;

public final class y_2 extends s_2 {
    public final String a, b, d;
    public final long c;

    public y_2(String uid, String displayName, long enrollmentTimestamp, String phoneNumber) {
        a = uid;
        b = displayName;
        c = enrollmentTimestamp;
        d = phoneNumber;
    }

    public String f() {
        return b;
    }

    public long j() {
        return c;
    }

    public String k() {
        return "phone";
    }

    public String c() {
        return a;
    }
}
