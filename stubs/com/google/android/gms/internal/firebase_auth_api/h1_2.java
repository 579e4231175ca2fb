// Stand-in for the account lookup response: the users found.
package com.google.android.gms.internal.firebase_auth_api;

public final class h1_2 extends i0_2 {
    public final i1_2 a = new i1_2();
}
