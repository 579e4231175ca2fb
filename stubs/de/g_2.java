// Stand-in for the auth library's logging helpers.
package de;

import android.util.Log;

public final class g_2 {
    public static void i(String message) {
        Log.w("FirebaseAuth", message);
    }

    public static void m() {
        Log.w("FirebaseAuth", "App Check token present but not forwarded by this client");
    }
}
