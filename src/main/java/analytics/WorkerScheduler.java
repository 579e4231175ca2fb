/*
 * Runs work on a single-thread executor whose thread factory records the thread it creates, so
 * checkOnWorkerThread can assert that the caller is on that thread.
 */
package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the measurement work on one worker thread.
 */
public final class WorkerScheduler {
    /**
     * Null until the executor creates its thread on the first submit, so every check before then
     * throws.
     */
    private volatile Thread worker;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> worker = new Thread(r, "Measurement Worker"));

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
