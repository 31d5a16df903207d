package concurrent.dispatch;

import coroutines.BaseDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class DefaultIoDispatcher extends BaseDispatcher {
    public static final DefaultIoDispatcher instance = new DefaultIoDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The context is ignored, and every block goes to the shared scheduler with the IO task
        // context.
        SharedSchedulerDispatcher.instance.scheduler.dispatch(block, SchedulerConfig.ioTaskContext, false);
    }
}
