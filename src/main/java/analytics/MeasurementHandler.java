/*
 * Pairs a config object with its WorkerScheduler; checkReady treats a null config as an
 * uninitialized service and throws IllegalStateException, so a caller can check before it uses the
 * scheduler.
 */
package analytics;

/**
 * The measurement service: its config, and the scheduler that runs its work.
 */
public final class MeasurementHandler {
    public final Object config;
    public final WorkerScheduler scheduler;

    public MeasurementHandler(Object config, WorkerScheduler scheduler) {
        this.config = config;
        this.scheduler = scheduler;
    }

    public void checkReady() {
        if (config == null) {
            throw new IllegalStateException("Measurement service is not initialized");
        }
    }
}
