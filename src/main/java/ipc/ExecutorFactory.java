/*
 * Abstraction for creating executor services of a given size with a supplied thread factory.
 */
package ipc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(int maxSize,  ThreadFactory threadFactory, int keepAliveMs);

    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int keepAliveMs);
}
