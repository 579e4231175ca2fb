/*
 * The kinds of store operation; BATCH is the only one.
 */
package datastore;

public enum OperationKind {
    BATCH
}
