package app.messaging;

/**
 * The component that the app hands out for this class: b gives the app check provider and c the
 * heartbeat controller.
 */
public final class i0_2 {
    public final ja.c_2 b;
    public final ja.c_2 c;

    public i0_2(ja.c_2 appCheck, ja.c_2 heartbeatController) {
        this.b = appCheck;
        this.c = heartbeatController;
    }
}
