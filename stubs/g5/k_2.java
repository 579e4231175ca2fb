// Stand-in for the ads runtime: h reports errors, c builds the user agent.
package g5;

import android.content.Context;
import android.util.Log;

public final class k_2 {
    public static final k_2 C = new k_2();

    public final Reporter h = new Reporter();
    public final Util c = new Util();

    public static final class Reporter {
        public void d(String where, Throwable t) {
            Log.w("AdsErrors", where, t);
        }

        public void e(String where, Throwable t) {
            Log.e("AdsErrors", where, t);
        }
    }

    public static final class Util {
        public String E(Context context, String version) {
            return "Mozilla/5.0 (Linux; Android) " + context.getPackageName() + " afma-sdk-a-v" + version;
        }
    }
}
