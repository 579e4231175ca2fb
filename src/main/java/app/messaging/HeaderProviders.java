/*
 * Holds two ja.c_2 references side by side, fixed at construction; the class does no work of its
 * own.
 */
package app.messaging;

/**
 * The component that the app hands out for this class: the app check provider and the heartbeat
 * controller.
 */
public final class HeaderProviders {
    public final ja.c_2 appCheck;
    public final ja.c_2 heartbeatController;

    public HeaderProviders(ja.c_2 appCheck, ja.c_2 heartbeatController) {
        this.appCheck = appCheck;
        this.heartbeatController = heartbeatController;
    }
}
