// Stand-in for the auth library's locale helper.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

public final class l9 {
    public static String r() {
        return Locale.getDefault().toLanguageTag();
    }
}
