package concurrent.dispatch;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.TaskInfo;

/**
 * Runs blocks on "name-worker-n" threads: non-blocking ones on corePoolSize threads fed from one global
 * queue, blocking ones (mode 1) each on a thread of its own, up to maxPoolSize threads in all.
 */
public final class TaskScheduler implements Executor, Closeable {
    private final ThreadPoolExecutor cpuPool;
    private final ThreadPoolExecutor blockingPool;

    public TaskScheduler(int corePoolSize, int maxPoolSize, String name, long keepAliveNs) {
        AtomicInteger ids = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread thread = new Thread(r, name + "-worker-" + ids.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        cpuPool = new ThreadPoolExecutor(corePoolSize, corePoolSize, keepAliveNs, TimeUnit.NANOSECONDS, new TaskQueue(), factory);
        cpuPool.allowCoreThreadTimeOut(true);
        blockingPool = new ThreadPoolExecutor(0, Math.max(1, maxPoolSize - corePoolSize), keepAliveNs, TimeUnit.NANOSECONDS, new SynchronousQueue<>(), factory);
    }

    public void dispatch(Runnable block, TaskInfo taskContext, boolean tailDispatch) {
        BlockingTask task = new BlockingTask(block, System.nanoTime(), taskContext);
        (taskContext.mode == 1 ? blockingPool : cpuPool).execute(task);
    }

    @Override
    public void execute(Runnable command) {
        dispatch(command, SchedulerConfig.defaultTaskContext, false);
    }

    @Override
    public void close() {
        cpuPool.shutdown();
        blockingPool.shutdown();
    }
}
