// Stand-in for the billing library's logger and request bundle helper.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class t_2 {
    public static void b(Bundle defaults, Bundle request, String version, String sessionId) {
        if (defaults != null) {
            request.putAll(defaults);
        }
        request.putString("libraryVersion", version);
        request.putString("sessionId", sessionId);
    }

    public static void g(String tag, String message) {
        Log.v(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
