// Stand-in for the transformer that the app hands in: value to bytes.
package m4;

public interface e_2 {
    Object apply(Object value);
}
