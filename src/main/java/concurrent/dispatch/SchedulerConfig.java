package concurrent.dispatch;

import internal.ProcessorInfo;

import java.util.concurrent.TimeUnit;

import tasks.TaskInfo;

/**
 * Sizes of the shared scheduler, and the contexts blocks are dispatched with (mode 1 may block its thread).
 */
public final class SchedulerConfig {
    public static final int corePoolSize = Math.max(2, ProcessorInfo.availableProcessors);
    public static final int maxPoolSize = 2097150;
    public static final long keepAliveNs = TimeUnit.SECONDS.toNanos(60L);
    public static final TaskInfo defaultTaskContext = new TaskInfo(0);
    public static final TaskInfo ioTaskContext = new TaskInfo(1);
}
