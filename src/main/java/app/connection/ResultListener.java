package app.connection;

import result.ConnectionStatus;

public interface ResultListener {
    /**
     * Receives the final connection status.
     */
    void onResult(ConnectionStatus result);
}
