// Stand-in for the store's billing service interface.
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface c_2 extends IInterface {
}
