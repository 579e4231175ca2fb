// Stand-in for a preferences key.
package y0;

public final class e_2<T> {
}
