// Stand-in for the account update response.
package com.google.android.gms.internal.firebase_auth_api;

public final class u1_2 extends i0_2 {
    public i1_2 b;
    public String c, d;
    public long e;
}
