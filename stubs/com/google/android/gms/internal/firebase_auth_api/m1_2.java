// Stand-in for a token pair: refresh token, id token, expiry and token type.
package com.google.android.gms.internal.firebase_auth_api;

public final class m1_2 {
    public final String a, b, d;
    public final Long c;

    public m1_2(String refreshToken, String idToken, Long expiresIn, String tokenType) {
        a = refreshToken;
        b = idToken;
        c = expiresIn;
        d = tokenType;
    }
}
