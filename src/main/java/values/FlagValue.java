/*
 * An immutable wrapper around a Boolean that may be null.
 */
package values;

public final class FlagValue {
    public final Boolean value;

    public FlagValue(Boolean value) {
        this.value = value;
    }
}
