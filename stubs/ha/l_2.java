// Stand-in for a sessions dependency.
package ha;

public class l_2 {
}
