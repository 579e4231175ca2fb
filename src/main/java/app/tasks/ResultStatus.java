/*
 * An immutable pairing of a numeric response code with a message, shared as constants in
 * BillingStatuses.
 */
package app.tasks;

public final class ResultStatus {
    public final int responseCode;
    public final String message;

    public ResultStatus(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message;
    }
}
