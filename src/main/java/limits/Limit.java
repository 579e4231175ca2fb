/*
 * An immutable wrapper around a single int.
 */
package limits;

public final class Limit {
    public final int value;

    public Limit(int value) {
        this.value = value;
    }
}
