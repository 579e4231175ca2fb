// Stand-in for the user's own profile entry.
package c8;

import android.net.Uri;
import android.text.TextUtils;

public final class b_2 {
    public final String a, c, d, f, g;
    public final boolean h;

    public b_2(String uid, String displayName, String photoUrl, String email, String phoneNumber, boolean emailVerified) {
        a = uid;
        c = displayName;
        d = photoUrl;
        f = email;
        g = phoneNumber;
        h = emailVerified;
    }

    public Uri a() {
        return TextUtils.isEmpty(d) ? null : Uri.parse(d);
    }
}
