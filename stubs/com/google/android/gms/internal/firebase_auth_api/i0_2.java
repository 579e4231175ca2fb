// Stand-in for the auth backend's response base type.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class i0_2 {
}
