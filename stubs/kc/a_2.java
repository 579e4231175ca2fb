// Stand-in for a provider.
package kc;

public interface a_2 {
    Object get();
}
