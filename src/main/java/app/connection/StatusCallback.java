/*
 * Binder interface delivering one Status; StatusStub is the receiving side, turning an incoming
 * transaction into an onResult call that subclasses implement.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import ipc.BaseStub;
import ipc.ParcelUtils;

public interface StatusCallback extends IInterface {
    void onResult(Status status);

    abstract class StatusStub extends BaseStub implements StatusCallback {
        public StatusStub() {
            super("com.google.android.gms.common.api.internal.IStatusCallback");
        }

        @Override
        protected final boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) {
            // Only the first call code is handled; returning false marks other codes as not handled
            // here.
            if (code == IBinder.FIRST_CALL_TRANSACTION) {
                // The Status is read and ParcelUtils.checkEnd applied before onResult runs, so an
                // exception from either step stops dispatch and onResult is not called.
                Status status = ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.checkEnd(data);
                this.onResult(status);
                return true;
            } else {
                return false;
            }
        }
    }
}
