// Stand-in for an API client key.
package com.google.android.gms.internal.ads;

public final class w21 {
}
