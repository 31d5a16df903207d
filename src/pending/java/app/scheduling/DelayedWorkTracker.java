package app.scheduling;

import androidx.work.Logger;

import java.util.HashMap;

import app.timing.Clock;

/**
 * scheduler and clock are fixed at construction; scheduledWork starts empty.
 */
public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final Clock clock;
    public final HashMap scheduledWork;

    public DelayedWorkTracker(Scheduler scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        scheduledWork = new HashMap();
    }
}
