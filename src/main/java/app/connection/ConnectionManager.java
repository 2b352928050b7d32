package app.connection;

import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Calls of type ApiMethodImpl pass in and out through enqueue and dequeue, and accepts screens a
 * ConnectionRequest.
 */
public interface ConnectionManager {
    ApiMethodImpl enqueue(ApiMethodImpl call);

    ApiMethodImpl dequeue(ApiMethodImpl call);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    boolean isBusy();

    boolean accepts(ConnectionRequest request);

    void start();

    void stop();

    void clear();

    void release();
}
