// Stand-in for the auth callback that the caller hands in.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface b0_2 {
    void o(m1_2 token, j1_2 user);

    void b(Status status);
}
