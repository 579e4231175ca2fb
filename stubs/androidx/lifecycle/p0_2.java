// Stand-in for the gain callback that the caller hands in.
package androidx.lifecycle;

public interface p0_2 {
    void invoke();
}
