package internal;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx-coroutines' parallelism-limited view of a dispatcher (internal there): blocks run on
 * the given dispatcher, at most parallelism at a time; the rest wait in a queue.
 */
public final class LimitedDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;
    private final int parallelism;
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger running = new AtomicInteger();

    public LimitedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        startWorker(context);
    }

    private void startWorker(CoroutineContext context) {
        for (int n = running.get(); n < parallelism; n = running.get()) {
            if (running.compareAndSet(n, n + 1)) {
                dispatcher.dispatch(context, () -> drain(context));
                return;
            }
        }
    }

    /**
     * Each worker here runs queued blocks until the queue is empty, unlike kotlinx-coroutines,
     * whose worker dispatches itself again after 16 blocks so that other work can run.
     */
    private void drain(CoroutineContext context) {
        try {
            for (Runnable block = queue.poll(); block != null; block = queue.poll()) {
                block.run();
            }
        } finally {
            running.decrementAndGet();
            if (!queue.isEmpty()) {
                startWorker(context);
            }
        }
    }
}
