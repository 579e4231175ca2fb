// Stand-in for a provider.
package ja;

public interface c_2 {
    Object get();
}
