package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {
    protected BaseStub(String str) {
        attachInterface(this, str);
    }

    // Meant to be overridden by subclasses.
    protected boolean onCustomTransact(int code, Parcel what, Parcel data, int extra) {
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }

    /**
     * Codes above 0xFFFFFF go to Binder's built-in handling first, and fall through if it
     * declines. Lower codes must carry a matching interface token.
     */
    public final boolean onTransact(int code, Parcel what, Parcel data, int extra) throws RemoteException {
        if (code > 16777215) {
            if (super.onTransact(code, what, data, extra)) {
                return true;
            }
        } else {
            what.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(code, what, data, extra);
    }
}
