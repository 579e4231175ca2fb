// Stand-in for a component factory.
package d8;

public interface d_2 {
    Object f(t_2 container);
}
