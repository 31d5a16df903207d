/*
 * Executor-backed dispatcher that reports itself as Dispatchers.IO: execute and dispatch both
 * forward to a static dispatcher chosen once in the static initializer. That dispatcher is
 * DefaultIoDispatcher itself, or a LimitedDispatcher wrapping it when the configured parallelism
 * is below the scheduler's maximum pool size. close always throws, and getExecutor returns this
 * instance.
 */
package concurrent.dispatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import internal.LimitedDispatcher;
import internal.ProcessorInfo;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {
    public static final CoroutineDispatcher dispatcher;
    public static final IoDispatcher instance;

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public void execute(Runnable command) {
        this.dispatch(EmptyCoroutineContext.INSTANCE, command);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public Executor getExecutor() {
        return this;
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    static {
        instance = new IoDispatcher();
        DefaultIoDispatcher defaultIo = DefaultIoDispatcher.instance;
        CoroutineDispatcher base = defaultIo;
        int processors = ProcessorInfo.availableProcessors;
        int defaultParallelism;
        // The default is at least 64: 8 processors give 64, while 100 processors give 100.
        if (64 >= processors) {
            defaultParallelism = 64;
        } else {
            defaultParallelism = processors;
        }

        // The kotlinx.coroutines.io.parallelism system property may override the default computed
        // above.
        int parallelism = com.bumptech.glide.d_2.systemProp("kotlinx.coroutines.io.parallelism", defaultParallelism, 0, 0, 12);
        base.getClass();
        com.bumptech.glide.d_2.checkParallelism(parallelism);
        // Only a parallelism below maxPoolSize gets the limiting wrapper; otherwise the unwrapped
        // DefaultIoDispatcher is kept.
        if (parallelism < SchedulerConfig.maxPoolSize) {
            defaultIo = DefaultIoDispatcher.instance;
            com.bumptech.glide.d_2.checkParallelism(parallelism);
            base = new LimitedDispatcher(defaultIo, parallelism);
        }

        dispatcher = base;
    }
}
