/*
 * obtainData and transactAndReadReply are used in turn: the first returns a Parcel that already
 * starts with the interface token, and the second sends it and returns the reply for the caller to
 * read and recycle.
 */
package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the AIDL proxies: writes the interface token and reads the remote exception of each
 * reply.
 */
public class BaseProxy {
    private final IBinder remote;
    private final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // data is recycled even when transact or readException throws, so the caller must not
            // use it after this call.
            data.recycle();
        }
        return reply;
    }
}
