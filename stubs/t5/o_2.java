// Stand-in for generated query info: query, request JSON and extras.
package t5;

import android.os.Bundle;

public final class o_2 {
    public final String a, b;
    public final Bundle d;

    public o_2(String query, String json, Bundle extras) {
        a = query;
        b = json;
        d = extras;
    }
}
