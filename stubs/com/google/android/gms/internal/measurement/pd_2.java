// Stand-in for the measurement service.
package com.google.android.gms.internal.measurement;

public class pd_2 {
}
