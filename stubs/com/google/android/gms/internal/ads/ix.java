// Stand-in for the ads request context given to a signal reporter.
package com.google.android.gms.internal.ads;

public class ix {
}
