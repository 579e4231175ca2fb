// Stand-in for the argument check.
package f4;

public final class a_2 {
    public static void f(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
