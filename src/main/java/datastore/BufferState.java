/*
 * The states a PendingBuffer can be in; IDLE is the only one.
 */
package datastore;

public enum BufferState {
    IDLE
}
