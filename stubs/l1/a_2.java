// Stand-in for the logging helper.
package l1;

import android.util.Log;

public final class a_2 {
    public static void v(String a, String b, String tag) {
        Log.e(tag, a + b);
    }
}
