// Stand-in for the ads debug settings state.
package m5;

public final class f {
    public static final Object b = new Object();
    public static boolean c;
}
