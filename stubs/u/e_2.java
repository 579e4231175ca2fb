// Stand-in for the string helper.
package u;

public final class e_2 {
    public static String c(String a, String b) {
        return a + b;
    }
}
