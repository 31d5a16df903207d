/*
 * ExecutorService that forwards every call, toString included, to a wrapped ThreadPoolExecutor
 * without changing arguments or results. Shutdown state, blocking and task lifetimes all belong to
 * the delegate. The class also exposes a ten-second shutdown timeout and a shared pool counter.
 */
package app.threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds converted to milliseconds, which is 10000.
     */
    public final static long SHUTDOWN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Volatile, so a value written on one thread is visible to reads on other threads.
     */
    public static volatile int poolCount;
    public final ExecutorService delegate;

    /**
     * Requires a ThreadPoolExecutor but stores it as the interface type, so the other methods can
     * use only ExecutorService calls.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // Blocks up to the timeout and returns true only if the delegate has terminated.
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        // Blocks until every task has completed, and returns futures in the same order as the
        // tasks.
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout,
                                         TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        // Blocks until one task succeeds and returns its result; the remaining tasks are cancelled
        // by the delegate.
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        // Stops new submissions but lets queued tasks finish.
        this.delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        // Also tries to interrupt running tasks, and returns the tasks that never started.
        return this.delegate.shutdownNow();
    }

    @Override
    public Future<?> submit(Runnable r) {
        return this.delegate.submit(r);
    }

    @Override
    public <T> Future<T> submit(Runnable r, T t) {
        return this.delegate.submit(r, t);
    }

    @Override
    public <T> Future<T> submit(Callable<T> t) {
        return this.delegate.submit(t);
    }

    @Override
    public String toString() {
        // Shows the delegate's own description instead of a wrapper identity.
        return this.delegate.toString();
    }
}
