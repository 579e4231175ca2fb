/*
 * Holds one unit of work, two atomic flags that others can test and set, and the consumer that
 * receives the result. postResult always delivers through a Handler on the main Looper, so the
 * consumer runs later on the main thread, never inside the caller's stack.
 */
package async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class AsyncWorker {
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final Work task;
    private final Consumer<Object> onResult;

    public AsyncWorker(Work task, Consumer<Object> onResult) {
        this.task = task;
        this.onResult = onResult;
    }

    /**
     * Hands the result to onResult on the main thread.
     */
    public void postResult(Object result) {
        new Handler(Looper.getMainLooper()).post(() -> onResult.accept(result));
    }

    public interface Work {
        void execute();
    }
}
