// Stand-in for a session settings dependency.
package ka;

public class o_2 {
}
