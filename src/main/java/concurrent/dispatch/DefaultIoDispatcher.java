/*
 * Singleton dispatcher that sends every block to DefaultDispatcher's shared scheduler with the IO
 * task context, ignoring the coroutine context it is given.
 */
package concurrent.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class DefaultIoDispatcher extends CoroutineDispatcher {
    public static final DefaultIoDispatcher instance = new DefaultIoDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        DefaultDispatcher.instance.scheduler.dispatch(block, SchedulerConfig.ioTaskContext, false);
    }
}
