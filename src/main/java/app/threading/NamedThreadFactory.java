/*
 * Creates threads through a priority thread factory, wrapping each task first and then giving the
 * thread a numbered name. It also stores a prefix, a daemon flag and the default error handler.
 */
package app.threading;

import androidx.appcompat.widget.TaskRunnable;

import app.executor.PriorityThreadFactory;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter;
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final ErrorHandler errorHandler;
    public final boolean daemon;

    public NamedThreadFactory(PriorityThreadFactory delegate, String namePrefix, boolean daemon) {
        this.threadCounter = new AtomicInteger();
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.errorHandler = ErrorHandler.DEFAULT_HANDLER;
        this.daemon = daemon;
    }

    public Thread newThread(Runnable r) {
        // The task is wrapped together with this factory before the delegate sees it, so the
        // thread runs the wrapper rather than r directly.
        final TaskRunnable wrappedRunnable = new TaskRunnable(14, this, r);
        Thread result = this.delegate.newThread(wrappedRunnable);
        // getAndIncrement gives concurrent callers distinct numbers, starting at 0 for each
        // factory.
        int threadNumber = this.threadCounter.getAndIncrement();
        // Example: the first thread with prefix "source" is named "glide-source-thread-0", and the
        // second is "glide-source-thread-1".
        result.setName("glide-" + namePrefix + "-thread-" + threadNumber);
        return result;
    }
}
