// Stand-in for the sessions component's type key.
package ha;

public final class t_2 {
}
