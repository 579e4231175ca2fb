// Stand-in for the transport logger.
package r9;

import android.util.Log;

public final class m_2 {
    public static void g(String message) {
        Log.w("TransportRuntime", message);
    }
}
