// Stand-in for a user's passkey list.
package com.google.android.gms.internal.firebase_auth_api;

public final class h4_2 {
    public static final h4_2 e = new h4_2();
}
