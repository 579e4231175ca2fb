/*
 * A mutable holder of pending objects and a state that starts as null.
 */
package datastore;

import java.util.ArrayList;
import java.util.List;

public final class PendingBuffer {
    public List<Object> pending = new ArrayList<>();
    public BufferState state;
}
