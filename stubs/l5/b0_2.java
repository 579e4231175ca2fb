// Stand-in for the ads SDK's shared counters.
package l5;

public final class b0_2 {
    public static int b;
}
