// Stand-in for the heartbeat controller.
package t9;

public interface e_2 {
}
