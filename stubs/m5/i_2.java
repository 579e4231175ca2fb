// Stand-in for the ads logger.
package m5;

import android.util.Log;

public final class i_2 {
    private static final String TAG = "Ads";

    public static void c(String message) {
        Log.w(TAG, message);
    }

    public static void d(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void e(String message) {
        Log.d(TAG, message);
    }

    public static void f(String message) {
        Log.e(TAG, message);
    }

    public static void g(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}
