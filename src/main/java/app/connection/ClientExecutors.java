/*
 * Holds one ExecutorService, built in the static initializer when the class first loads and shared
 * by every getExecutor caller, with threads named GAC_Executor.
 */
package app.connection;

import java.util.concurrent.ExecutorService;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import ipc.ExecutorProvider;

public final class ClientExecutors {
    private static final ExecutorService executor;

    public static ExecutorService getExecutor() {
        return executor;
    }

    static {
        executor = ExecutorProvider.getFactory().newExecutor(2, new NamedThreadFactory("GAC_Executor"), 2);
    }
}
