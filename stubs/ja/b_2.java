// Stand-in for a lazy provider.
package ja;

public interface b_2 extends c_2 {
}
