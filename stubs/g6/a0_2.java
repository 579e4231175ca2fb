// Stand-in for the precondition checks.
package g6;

import android.text.TextUtils;

public final class a0_2 {
    public static String e(String s) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }

    public static String f(String s, Object message) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return s;
    }

    public static <T> T h(T o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
        return o;
    }
}
