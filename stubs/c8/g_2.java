// Stand-in for the user's metadata: last sign-in and creation times.
package c8;

public final class g_2 {
    public final Long a, b;

    public g_2(Long lastSignInTimestamp, Long creationTimestamp) {
        a = lastSignInTimestamp;
        b = creationTimestamp;
    }
}
