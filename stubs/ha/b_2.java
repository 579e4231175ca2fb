// Stand-in for a sessions dependency.
package ha;

public class b_2 {
}
