/*
 * Holds one shared default Limit, created with 25 at class initialization.
 */
package app.settings;

public abstract class RequestDefaults {
    public static final limits.Limit defaultLimit;
    static {
        defaultLimit = new limits.Limit(25);
    }
}
