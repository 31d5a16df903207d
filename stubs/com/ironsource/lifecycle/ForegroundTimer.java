package com.ironsource.lifecycle;

import java.util.Set;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the ironSource SDK's lifecycle timer state: runs task once the app has spent the remaining delay in the
 * foreground; lifecycleListeners holds the lifecycle listeners, listener is this timer's own, timer the running timer.
 */
public final class ForegroundTimer {
    public final Listeners lifecycleListeners = new Listeners();
    public final Runnable task;
    public final Remaining remaining;
    public final Object lock = new Object();
    public Timer timer;
    public Object listener;

    public ForegroundTimer(Runnable task, long delayMs) {
        this.task = task;
        this.remaining = new Remaining(delayMs);
    }

    /** Cancels the running timer, if any. */
    public void cancelTimer() {
        synchronized (lock) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    public static final class Listeners {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();

        public void remove(Object listener) {
            listeners.remove(listener);
        }
    }

    /** Foreground time left before the timer fires. */
    public static final class Remaining {
        public final long delay;
        public long left;
        public long resumedAt;

        public Remaining(long delay) {
            this.delay = delay;
            this.left = delay;
        }

        public void resume(long now) {
            resumedAt = now;
        }

        public long getLeft() {
            return left;
        }

        public void pause(long now) {
            left = Math.max(0, left - (now - resumedAt));
        }

        public void reset() {
            left = delay;
        }
    }
}
