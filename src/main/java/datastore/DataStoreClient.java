/*
 * Records store operations in submission order behind a close guard and returns a snapshot of all
 * of them. check runs before add, so once closed is set no further operation is recorded. closed
 * is volatile, so a close made on one thread is seen by checks on other threads.
 */
package datastore;

import dataops.StoreOperation;

import java.util.ArrayList;
import java.util.List;

public final class DataStoreClient {
    public final Guard guard = new Guard();
    public final PendingBuffer buffer = new PendingBuffer();
    /** Every operation submitted so far, in order. */
    public final List<StoreOperation> submitted = new ArrayList<>();

    /**
     * Records the operation and returns the operations submitted so far.
     */
    public static List<StoreOperation> submit(DataStoreClient client, StoreOperation operation) {
        client.guard.check();
        client.submitted.add(operation);
        // Returns a copy, so later submits leave any list already returned unchanged.
        return new ArrayList<>(client.submitted);
    }

    public static final class Guard {
        public volatile boolean closed;

        public void check() {
            if (closed) {
                throw new IllegalStateException("The data store client is closed");
            }
        }
    }
}
