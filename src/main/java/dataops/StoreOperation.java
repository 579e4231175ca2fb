/*
 * An immutable record of one store operation: its kind, a FlagValue whose Boolean may be null, and
 * a plain flag, all fixed at construction.
 */
package dataops;

import datastore.OperationKind;
import values.FlagValue;

public final class StoreOperation {
    public final OperationKind kind;
    public final FlagValue value;
    public final boolean flag;

    public StoreOperation(OperationKind kind, FlagValue value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }
}
