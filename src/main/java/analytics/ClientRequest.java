/*
 * Holds the MeasurementHandler passed in, fixed at construction and read through the public
 * service field.
 */
package analytics;

public final class ClientRequest {
    public final MeasurementHandler service;

    public ClientRequest(MeasurementHandler service) {
        this.service = service;
    }
}
