// Stand-in for a sessions dependency.
package ha;

public class d1_2 {
}
