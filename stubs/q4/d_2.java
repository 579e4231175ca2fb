// Stand-in for the transport backend registry.
package q4;

public class d_2 {
}
