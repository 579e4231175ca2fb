// Stand-in for the signals callback that the app hands in.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface bx {
    void zza(String error) throws RemoteException;

    void s3(String query, Bundle extras, String queryJson) throws RemoteException;
}
