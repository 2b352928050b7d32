/*
 * Hands out one shared ExecutorFactory, the default one. The volatile field makes any reassignment
 * visible to every thread.
 */
package ipc;

public final class ExecutorProvider {
    private static final ExecutorFactory defaultFactory = new DefaultExecutorFactory(null);
    private static volatile ExecutorFactory factory = defaultFactory;

    public static ExecutorFactory getFactory() {
        return factory;
    }
}
