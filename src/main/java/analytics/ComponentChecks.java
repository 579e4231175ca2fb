/*
 * Throws IllegalStateException for a null component and returns quietly for anything else.
 */
package analytics;

public final class ComponentChecks {
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
