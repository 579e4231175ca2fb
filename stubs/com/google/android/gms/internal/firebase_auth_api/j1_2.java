// Stand-in for a user record of the auth backend.
package com.google.android.gms.internal.firebase_auth_api;

public final class j1_2 {
    public String b, d, e;
    public i1_2 f = new i1_2();
    public h4_2 m;
}
