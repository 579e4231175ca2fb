// Stand-in for the billing service proxy over the store's binder.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

public final class a_2 extends BaseProxy implements c_2 {
    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    public a_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public int d4(int level, String packageName, String type, Bundle extras) throws RemoteException {
        Parcel data = obtainData();
        data.writeInt(level);
        data.writeString(packageName);
        data.writeString(type);
        data.writeBundle(extras);
        Parcel reply = transactAndReadReply(data, 10);
        int code = reply.readInt();
        reply.recycle();
        return code;
    }
}
