// Stand-in for a font family resource entry.
package e0;

public class e_2 {
}
