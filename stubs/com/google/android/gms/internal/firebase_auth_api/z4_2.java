// Stand-in for a key's output prefix type; e is RAW.
package com.google.android.gms.internal.firebase_auth_api;

public final class z4_2 {
    public static final z4_2 e = new z4_2("RAW");

    public final String a;

    public z4_2(String name) {
        a = name;
    }
}
