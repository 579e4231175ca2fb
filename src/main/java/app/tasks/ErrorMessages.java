/*
 * Uses toString, so an exception with no message yields just its class name.
 */
package app.tasks;

public final class ErrorMessages {
    /**
     * The exception's class and message, for failures that have no code of their own.
     */
    public static String describe(Exception e) {
        return e.toString();
    }
}
