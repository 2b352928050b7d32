package app.connection;

import com.google.android.gms.common.api.internal.b_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Calls of type b_2 pass in and out through enqueue and dequeue, and accepts screens a
 * ConnectionRequest.
 */
public interface ConnectionManager {
    b_2 enqueue(b_2 call);

    b_2 dequeue(b_2 call);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    boolean isBusy();

    boolean accepts(ConnectionRequest request);

    void start();

    void stop();

    void clear();

    void release();
}
