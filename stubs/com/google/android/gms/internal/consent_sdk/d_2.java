// Stand-in for an account update request.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.firebase_auth_api.i1_2;

public final class d_2 {
    public final int a;
    public Object b, c, d, e, g;
    public Object h = new i1_2();
    public Object i = new i1_2();

    public d_2(int kind) {
        a = kind;
    }
}
