/*
 * Wraps one v7.h_2 reference, fixed at construction and read through the public app field.
 */
package app.tasks;

public final class AppHolder {
    public final v7.h_2 app;

    public AppHolder(v7.h_2 app) {
        this.app = app;
    }
}
