/*
 * Dispatcher that owns its own TaskScheduler, built from the constructor's pool sizes, name and
 * keep-alive time; dispatch sends every block there with the default task context, and the
 * scheduler also serves as the executor.
 */
package concurrent.dispatch;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    public final TaskScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.scheduler.dispatch(block, SchedulerConfig.defaultTaskContext, false);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler;
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, String name, long keepAliveTime) {
        super();
        this.scheduler = new TaskScheduler(corePoolSize, maxPoolSize, name, keepAliveTime);
    }

}
