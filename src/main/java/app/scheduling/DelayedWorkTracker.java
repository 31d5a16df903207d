/*
 * Holds a work scheduler, a runnable scheduler and a work map, and builds its log tag with
 * Logger's prefix. The constructor only stores these values, and the map starts empty.
 */
package app.scheduling;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final RunnableScheduler clock;
    public final HashMap scheduledWork;

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        scheduledWork = new HashMap();
    }
}
