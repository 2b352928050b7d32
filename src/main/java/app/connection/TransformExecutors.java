/*
 * Holds one shared ExecutorService, built in the static initializer through the factory's
 * newSingleThreadExecutor, with threads named GAC_Transform.
 */
package app.connection;

import java.util.concurrent.ExecutorService;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import ipc.ExecutorProvider;

public final class TransformExecutors {
    private static final ExecutorService executor;

    public static ExecutorService getExecutor() {
        return executor;
    }

    static {
        executor = ExecutorProvider.getFactory().newSingleThreadExecutor(new NamedThreadFactory("GAC_Transform"), 1);
    }
}
