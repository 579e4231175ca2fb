/*
 * Links one billing client to the consumer that receives its setup result. notifySetupFinished
 * passes a status straight to that consumer, while logSetupResult writes a warning and records the
 * failure in the client's telemetry. startedAt is read from the wall clock when the handler is
 * built.
 */
package app.tasks;

import android.util.Log;

import java.util.function.Consumer;

public final class ConnectionHandler {
    public final BillingClientCore client;
    private final Consumer<ResultStatus> listener;
    private final long startedAt = System.currentTimeMillis();

    public ConnectionHandler(BillingClientCore client, Consumer<ResultStatus> listener) {
        this.client = client;
        this.listener = listener;
    }

    public void notifySetupFinished(ResultStatus status) {
        listener.accept(status);
    }

    public void logSetupResult(ResultStatus status, int reason, String message, boolean connecting) {
        // For example, connecting false with reason 3 and a null message logs "Reconnect failed,
        // reason 3".
        Log.w("BillingClient", (connecting ? "Setup" : "Reconnect") + " failed, reason " + reason + (message == null ? "" : ": " + message));
        client.logFailure(reason, status);
    }

    /**
     * When this setup started.
     */
    public Long setupTimestamp(boolean connecting) {
        return startedAt;
    }
}
