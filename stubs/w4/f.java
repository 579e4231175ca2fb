// Stand-in for the transport event store.
package w4;

public class f {
}
