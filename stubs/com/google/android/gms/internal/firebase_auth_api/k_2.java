// Stand-in for an auth API call that the caller hands in, with its backend service.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class k_2 implements p0_2 {
    public final t8_2 d;

    protected k_2(t8_2 service) {
        d = service;
    }
}
