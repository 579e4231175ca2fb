// Stand-in for a shared constants holder.
package f3;

public final class s_2 {
    public static final Object a = new Object();
}
