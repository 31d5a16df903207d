package internal;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for kotlinx-coroutines' task queue (internal there): a thread-safe FIFO queue, handed on to the
 * JDK's.
 */
public class QueueBase extends LinkedBlockingQueue<Runnable> {
}
