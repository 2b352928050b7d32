/*
 * Builds fixed-size thread pools with an unbounded queue, whose idle threads end after 60 seconds.
 */
package ipc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultExecutorFactory implements ExecutorFactory {

    DefaultExecutorFactory(ExecutorConfig executorConfig) {
    }

    @Override
    public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int keepAliveMs) {
        // Delegates with a pool size of 1. The keepAliveMs argument is not passed through.
        return newExecutor(1, threadFactory, 1);
    }

    @Override
    public final ExecutorService newExecutor(int maxSize, ThreadFactory threadFactory, int keepAliveMs) {
          // Core size equals maximum size, so threads are created up to maxSize before tasks
          // queue. The unconfigurable wrapper stops callers from casting back and resizing the
          // pool.
          ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(maxSize, maxSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
