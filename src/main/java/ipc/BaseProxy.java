package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected BaseProxy(IBinder binder, String str) {
        this.binder = binder;
        this.descriptor = str;
    }

    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The descriptor is written first so that the receiving side's interface check can match it.
     */
    protected final Parcel createRequestParcel() {
          Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Takes ownership of data: both parcels are recycled even when the call throws, so callers
     * must not reuse data afterwards. readException rethrows a remote failure here.
     */
    protected final void transact(int code, Parcel data) throws RemoteException {
          Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(code, data, obtain, 0);
            obtain.readException();
        } finally {
            data.recycle();
            obtain.recycle();
        }
    }

    // One-way call; sent with the given transaction code, checked exceptions are rethrown unchecked.
    protected final void transactOneway(int code, Parcel data) {
        try {
            try {
                this.binder.transact(code, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
