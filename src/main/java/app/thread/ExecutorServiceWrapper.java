/*
 * Forwards every ExecutorService call to the one ThreadPoolExecutor given at construction, so
 * queueing, rejection and shutdown state are exactly that executor's. Only close differs: it
 * passes the wrapper itself to d2.c_2.x instead of calling an executor method. Implementing
 * AutoCloseable lets the wrapper be used in try-with-resources.
 */
package app.thread;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ExecutorServiceWrapper implements ExecutorService, AutoCloseable {

    public static volatile int instanceCount;
    /**
     * Ten seconds in milliseconds: 10 * 1000 = 10000.
     */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);
    public final ThreadPoolExecutor executor;

    public ExecutorServiceWrapper(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void close() {
        // try-with-resources calls this at the end of the block, handing this wrapper rather than
        // the inner executor to d2.c_2.x.
        d2.c_2.x(this);
    }

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return executor.invokeAll(collection);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit unit) throws InterruptedException {
        return executor.invokeAll(collection, timeout, unit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return executor.invokeAny(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return executor.invokeAny(collection, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public final void shutdown() {
        executor.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // As with ThreadPoolExecutor, returns the queued tasks that never started and interrupts
        // the running ones.
        return executor.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object object) {
        return executor.submit(runnable, object);
    }


    @Override
    public final Future submit(Callable callable) {
        return executor.submit(callable);
    }

    @Override
    public final String toString() {
        // Delegated so that log output shows the pool's own state string, such as pool size and
        // completed task count, instead of the wrapper's identity.
        return executor.toString();
    }
}
