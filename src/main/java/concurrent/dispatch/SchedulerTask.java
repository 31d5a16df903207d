/*
 * Base runnable for scheduler work, carrying a mutable submission time and task context set at
 * construction.
 */
package concurrent.dispatch;

import tasks.TaskInfo;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public TaskInfo taskContext;

    public SchedulerTask(long submissionTime, TaskInfo taskContext) {
        super();
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }
}
