// Stand-in for the transport work scheduler, which provides itself.
package h8;

public class c_2 {
    public Object get() {
        return this;
    }
}
