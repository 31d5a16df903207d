package com.ironsource.lifecycle;

import java.util.Set;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the ironSource SDK's lifecycle timer state: runs b once the app has spent c's delay in the
 * foreground; a holds the lifecycle listeners, f is this timer's listener, e the running timer.
 */
public final class ForegroundTimer {
    public final Listeners a = new Listeners();
    public final Runnable b;
    public final Remaining c;
    public final Object d = new Object();
    public Timer e;
    public Object f;

    public ForegroundTimer(Runnable b, long delayMs) {
        this.b = b;
        this.c = new Remaining(delayMs);
    }

    /** Cancels the running timer, if any. */
    public void b() {
        synchronized (d) {
            if (e != null) {
                e.cancel();
                e = null;
            }
        }
    }

    public static final class Listeners {
        public final Set<Object> listeners = new CopyOnWriteArraySet<>();

        public void b(Object listener) {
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

        public void c(long now) {
            resumedAt = now;
        }

        public long b() {
            return left;
        }

        public void b(long now) {
            left = Math.max(0, left - (now - resumedAt));
        }

        public void c() {
            left = delay;
        }
    }
}
