// Stand-in for the auth backend's result listener.
package com.google.android.gms.internal.firebase_auth_api;

public interface p0_2 {
    void k(i0_2 result);

    void zza_2(String error);
}
