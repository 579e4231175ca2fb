// Stand-in for the collection whose elements toStringImpl prints.
package mc;

public class f<T> {
}
