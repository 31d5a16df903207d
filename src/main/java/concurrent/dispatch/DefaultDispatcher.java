package concurrent.dispatch;

/**
 * Dispatchers.Default: the shared scheduler's dispatcher for CPU work; DefaultIoDispatcher hands its
 * blocking work to the same scheduler.
 */
public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher instance = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(SchedulerConfig.corePoolSize, SchedulerConfig.maxPoolSize, "DefaultDispatcher", SchedulerConfig.keepAliveNs);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
