// Stand-in for serialized key bytes.
package com.google.android.gms.internal.firebase_auth_api;

public final class n2_2 {
}
