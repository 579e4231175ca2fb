// Stand-in for a font info entry.
package i0;

public class g_2 {
}
