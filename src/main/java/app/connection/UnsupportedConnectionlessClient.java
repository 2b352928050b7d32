/*
 * Client whose five overrides, listener registration and removal, connect, disconnect and dump,
 * all throw UnsupportedOperationException, so code given this client fails at once if it calls any
 * of them.
 */
package app.connection;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import api.Client;

public class UnsupportedConnectionlessClient extends Client {
    private final String message;

    public UnsupportedConnectionlessClient(String text) {
        // The message is the same for every instance and every method; the text argument does not
        // change it.
        this.message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }

    @Override
    public final void addFailureListener(FailureListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void removeFailureListener(FailureListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void connect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException(this.message);
    }
}
