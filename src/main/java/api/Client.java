/*
 * Contract for a service client: callers register FailureListeners, which receive a
 * ConnectionResult when connecting fails, then call connect and later disconnect;
 * ConnectionListener is the separate callback for connected and suspended events.
 */
package api;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A client that connects to a service and reports to its listeners.
 */
public abstract class Client {
    public abstract void addFailureListener(FailureListener listener);

    public abstract void removeFailureListener(FailureListener listener);

    public abstract void connect();

    public abstract void disconnect();

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public interface ConnectionListener {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface FailureListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
