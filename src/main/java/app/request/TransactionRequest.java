/*
 * Immutable value object holding a path, a long transaction key and a local-apply flag, with
 * equality, hashing and text built from all three fields.
 */
package app.request;

import java.util.Objects;

public final class TransactionRequest {

    public final String path;

    public final long transactionKey;

    public final boolean applyLocally;

    /**
     * Arguments come key first, then path, unlike the field order.
     */
    public TransactionRequest(long transactionKey, String path, boolean applyLocally) {
        this.path = path;
        this.transactionKey = transactionKey;
        this.applyLocally = applyLocally;
    }

    public final boolean equals(Object other) {
        // Only an exact TransactionRequest can match; null or any other class gives false.
        if (other != null && other.getClass().equals(TransactionRequest.class)) {
            if (this != other) {
                TransactionRequest that = (TransactionRequest) other;
                if (!Objects.equals(this.path, that.path) || !Objects.equals(this.transactionKey, that.transactionKey) || !Objects.equals(this.applyLocally, that.applyLocally)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The class hash is an identity hash that can change between JVM runs, so these hash
        // values should not be persisted.
        int result = TransactionRequest.class.hashCode();
        result = 31 * result + Objects.hashCode(this.path);
        result = 31 * result + Objects.hashCode(this.transactionKey);
        result = 31 * result + Objects.hashCode(this.applyLocally);
        return result;
    }

    public final String toString() {
        return "TransactionRequest(path=" + this.path + ", transactionKey=" + this.transactionKey + ", applyLocally=" + this.applyLocally + ")";
    }
}
