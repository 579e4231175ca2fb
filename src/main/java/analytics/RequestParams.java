/*
 * An empty marker type with no fields or methods, so its instances carry no data.
 */
package analytics;

public final class RequestParams {
}
