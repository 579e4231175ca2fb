// Stand-in for the plugin helper bound to its holder.
package ic;

public final class g_2 implements pb.m_2 {
    public final Object a;

    public g_2(Object holder) {
        a = holder;
    }
}
