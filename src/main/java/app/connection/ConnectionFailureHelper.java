package app.connection;

import api.Api;
import api.Client;
import result.ConnectionStatus;

public interface ConnectionFailureHelper extends Client.ConnectionListener {
    /**
     * Failure callback that also receives the failing api and its autoManage flag.
     */
    void onConnectionFailed(ConnectionStatus result, Api api, boolean autoManage);
}
