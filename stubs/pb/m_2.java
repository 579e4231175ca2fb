// Stand-in for the engine's plugin binding.
package pb;

public interface m_2 {
}
