package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;

import api.Client;

/**
 * Forwards connection events to the attached helper, adding the api and autoManage flag on
 * failure.
 */
public final class CallbackForwarder implements Client.ConnectionListener, Client.FailureListener {
    public final Api api;
    private final boolean autoManage;
    private ConnectionFailureHelper helper;

    public CallbackForwarder(Api api, boolean autoManage) {
        this.api = api;
        this.autoManage = autoManage;
    }

    /**
     * Throws until setHelper has been called, so attach the helper before connecting the client.
     */
    private final ConnectionFailureHelper getHelper() {
        Preconditions.checkNotNull(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    public final void setHelper(ConnectionFailureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        // Passes api and autoManage along so the helper can tell which api failed and how to
        // handle it.
        this.getHelper().onConnectionFailed(result, this.api, this.autoManage);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.getHelper().onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.getHelper().onConnected(connectionHint);
    }
}
