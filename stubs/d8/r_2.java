// Stand-in for a qualified component key.
package d8;

public final class r_2 {
}
