package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;

/**
 * Calls of type ApiMethodImpl go through enqueue and execute; the remaining methods track connection state.
 */
public interface ClientManager {
    ApiMethodImpl enqueue(ApiMethodImpl call);

    ApiMethodImpl execute(ApiMethodImpl call);

    void onStart();

    void onConnectionSuspended(int cause);

    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result, Api api, boolean autoManage);

    void disconnect();

    boolean isConnected();
}
