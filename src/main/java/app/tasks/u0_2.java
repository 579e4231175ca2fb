package app.tasks;

public final class u0_2 {
    public final Object b;

    public u0_2(Object app) {
        this.b = app;
    }
}
