// Stand-in for the auth credential base type.
package b8;

public abstract class d_2 {
}
