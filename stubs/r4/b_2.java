// Stand-in for a factory.
package r4;

public interface b_2 extends kc.a_2 {
}
