package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {
    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    // Meant to be overridden by subclasses.
    protected boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }

    /**
     * Codes above LAST_CALL_TRANSACTION go to Binder's built-in handling first, and fall through if it
     * declines. Lower codes must carry a matching interface token.
     */
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(code, data, reply, flags);
    }
}
