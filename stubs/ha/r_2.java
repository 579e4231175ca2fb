// Stand-in for the loss callback that the caller hands in.
package ha;

public interface r_2 {
    void invoke(Boolean transientLoss);
}
