package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.b_2;

import api.Api;
import result.ConnectionStatus;

/**
 * Calls of type b_2 go through enqueue and execute; the remaining methods track connection state.
 */
public interface ClientManager {
    b_2 enqueue(b_2 call);

    b_2 execute(b_2 call);

    void onStart();

    void onConnectionSuspended(int cause);

    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionStatus result, Api api, boolean autoManage);

    void disconnect();

    boolean isConnected();
}
