package lifecycle.timer;

import com.ironsource.lifecycle.AppLifecycleListener;

import java.util.Timer;

/**
 * Lifecycle listener that schedules a {@link TimerExpiryTask} for its owner.
 */
public final class BackgroundTimerListener implements AppLifecycleListener {

    /**
     * owner state
     */
    public final com.ironsource.lifecycle.ForegroundTimer state;

    public BackgroundTimerListener(com.ironsource.lifecycle.ForegroundTimer state) {
        this.state = state;
    }

    @Override
    public final void onForeground() {
        com.ironsource.lifecycle.ForegroundTimer s = state;

        s.remaining.resume(System.currentTimeMillis());

        long schedule = s.remaining.getLeft();

        // schedule a new timer that fires after the returned delay
        synchronized (s.lock) {
            // s.cancelTimer() runs before s.timer is replaced, and both happen while the lock on s.lock is held.
            s.cancelTimer();
            s.timer = new Timer();
            // Timer.schedule reads the value as milliseconds and throws IllegalArgumentException
            // if it is negative.
            s.timer.schedule(new TimerExpiryTask(s), schedule);
        }
    }

    @Override
    public final void onBackground() {
        com.ironsource.lifecycle.ForegroundTimer s = state;

        s.remaining.pause(System.currentTimeMillis());
        s.cancelTimer();
    }
}
