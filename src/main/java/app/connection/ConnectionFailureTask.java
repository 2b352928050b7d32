/*
 * Runnable bound to one ClientSession; running it reports a sign-in-required failure to whatever
 * callbacks the session holds at that moment.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailureTask implements Runnable {
    final ClientSession session;

    ConnectionFailureTask(ClientSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        // Reports a SIGN_IN_REQUIRED failure to the session's callbacks.
        ClientSession.getCallbacks(this.session).onFailure(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
    }
}
