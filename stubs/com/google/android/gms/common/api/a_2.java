// Stand-in for API options.
package com.google.android.gms.common.api;

public class a_2 {
}
