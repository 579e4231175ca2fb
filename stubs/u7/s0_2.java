// Stand-in for a measurement component.
package u7;

public class s0_2 {
}
