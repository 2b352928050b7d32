package app.connection;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailureTask implements Runnable {
    final ClientSession client;

    ConnectionFailureTask(ClientSession client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // Reports a failure with status code 4 to the session's callbacks.
        ClientSession.getCallbacks(this.client).onFailure(new ConnectionResult(4));
    }
}
