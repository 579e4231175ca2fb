// Stand-in for a list field of the auth backend's messages.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class i1_2 {
    public final List<Object> a = new ArrayList<>();
}
