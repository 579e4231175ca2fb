/*
 * Builds a name-to-value map from a Uri's query string, with one entry per distinct name, so an
 * empty query gives an empty map.
 */
package adutil;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class AdUtils {
    /**
     * The Uri's query parameters, each name with its first value.
     */
    public static Map<String, String> fromUri(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
