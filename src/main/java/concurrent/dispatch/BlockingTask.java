/*
 * Scheduler task wrapping a Runnable: run executes the block and then touches taskContext in a
 * finally step, and toString shows the block's class name, hex address, submission time and
 * context.
 */
package concurrent.dispatch;

import coroutines.DebugFormat;

import tasks.TaskInfo;

public final class BlockingTask extends SchedulerTask {
    public final Runnable block;

    @Override
    public void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.getClass();
        }

    }

    @Override
    public String toString() {
        return "Task[" + this.block.getClass().getSimpleName() + '@' + DebugFormat.hexAddress(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }

    public BlockingTask(Runnable block, long submissionTime, TaskInfo taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }
}
