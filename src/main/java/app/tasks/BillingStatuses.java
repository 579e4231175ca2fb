/*
 * Shared ResultStatus constants, built once; ok has code 0 and an empty message, and the three
 * failures have codes -1, 2 and 3 with their messages.
 */
package app.tasks;

/**
 * The billing library's public response codes for setup.
 */
public final class BillingStatuses {
    public static final ResultStatus ok = new ResultStatus(0, "");
    public static final ResultStatus serviceDisconnected = new ResultStatus(-1, "Service connection is disconnected.");
    public static final ResultStatus serviceUnavailable = new ResultStatus(2, "Service unavailable on device.");
    public static final ResultStatus billingUnavailable = new ResultStatus(3, "Billing service unavailable on device.");
}
