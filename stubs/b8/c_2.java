// Stand-in for the action code link parser.
package b8;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    // The operation codes that the auth library documents for action code results.
    public static final Map<String, Integer> d = new HashMap<>();
    static {
        d.put("resetPassword", 0);
        d.put("verifyEmail", 1);
        d.put("recoverEmail", 2);
        d.put("signIn", 4);
        d.put("verifyAndChangeEmail", 5);
        d.put("revertSecondFactorAddition", 6);
    }

    public final String a;
    public final String b;
    public final String c;

    public c_2(String link) {
        Uri uri = Uri.parse(link);
        a = uri.getQueryParameter("apiKey");
        b = uri.getQueryParameter("mode");
        c = uri.getQueryParameter("oobCode");
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b) || TextUtils.isEmpty(c)) {
            throw new IllegalArgumentException("apiKey, oobCode and mode are required in a valid action code URL");
        }
    }
}
