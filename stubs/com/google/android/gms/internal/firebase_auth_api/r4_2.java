// Stand-in for a key's proto serialization.
package com.google.android.gms.internal.firebase_auth_api;

public final class r4_2 {
}
