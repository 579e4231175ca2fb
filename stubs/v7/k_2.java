// Stand-in for the host app's options.
package v7;

public final class k_2 {
    public final String b;

    public k_2(String applicationId) {
        b = applicationId;
    }
}
