/*
 * Bounded task queue on a 128-slot ring buffer, indexed by producer and consumer counters masked
 * with 127. addLast appends at the producer end, removeFirst takes from the consumer end, and
 * tryExtractAt pulls one slot out by compare-and-set on the slot itself. blockingTasksInBuffer
 * counts queued mode-1 tasks.
 */
package concurrent.dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    private volatile Object lastScheduledTask;
    // ring buffer of 128 slots
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int producerIndex;
    private volatile int consumerIndex;
    private volatile int blockingTasksInBuffer;
    public static final AtomicReferenceFieldUpdater lastScheduledTask$FU = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndex$FU = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndex$FU = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBuffer$FU = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    public final SchedulerTask addLast(SchedulerTask task) {
        // Full at 127 queued tasks; a returned task means it was not stored, while null means it
        // was queued.
        if (producerIndex$FU.get(this) - consumerIndex$FU.get(this) == 127) {
            return task;
        } else {
            // mode 1 marks a blocking task
            if (task.taskContext.mode == 1) {
                blockingTasksInBuffer$FU.incrementAndGet(this);
            }

            // Counters are never reset, only masked: producer 130 maps to slot 2.
            int slot = producerIndex$FU.get(this) & 127;

            // A consumer may have claimed this slot without clearing it yet, so the producer spins
            // until it is null.
            while (this.buffer.get(slot) != null) {
                Thread.yield();
            }

            this.buffer.lazySet(slot, task);
            producerIndex$FU.incrementAndGet(this);
            return null;
        }
    }

    public final SchedulerTask removeFirst() {
        while (true) {
            int consumer = consumerIndex$FU.get(this);
            if (consumer - producerIndex$FU.get(this) == 0) {
                return null;
            }
            int slot = consumer & 127;
            // Winning the compare-and-set reserves this slot; losing means another consumer
            // advanced first, so the loop rereads.
            if (consumerIndex$FU.compareAndSet(this, consumer, consumer + 1)) {
                SchedulerTask task = (SchedulerTask) this.buffer.getAndSet(slot, null);
                // A null slot was already emptied, for example by tryExtractAt, so this index is
                // skipped.
                if (task == null) {
                    continue;
                }

                if (task.taskContext.mode == 1) {
                    blockingTasksInBuffer$FU.decrementAndGet(this);
                }

                return task;
            }
        }
    }

    public final SchedulerTask tryExtractAt(int index, boolean blockingOnly) {
        int slot = index & 127;
        SchedulerTask task = (SchedulerTask) this.buffer.get(slot);
        if (task == null) {
            return null;
        } else {
            // blockingOnly true takes only mode-1 tasks; false takes only the others.
            if (task.taskContext.mode == 1 == blockingOnly) {
                boolean extracted = false;
                // Retries while the same task is still in the slot; if another thread removed it,
                // null is returned.
                do {
                    if (this.buffer.compareAndSet(slot, task, null)) {
                        extracted = true;
                        break;
                    }
                } while (this.buffer.get(slot) == task);

                if (extracted) {
                    if (blockingOnly) {
                        blockingTasksInBuffer$FU.decrementAndGet(this);
                        return task;
                    }

                    return task;
                }
            }

            return null;
        }
    }
}
