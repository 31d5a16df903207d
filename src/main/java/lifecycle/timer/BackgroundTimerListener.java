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
    public final void a() {
        com.ironsource.lifecycle.ForegroundTimer s = state;

        s.c.c(System.currentTimeMillis());

        long schedule = s.c.b();

        // schedule a new timer that fires after the returned delay
        synchronized (s.d) {
            // s.b() runs before s.e is replaced, and both happen while the lock on s.d is held.
            s.b();
            s.e = new Timer();
            // Timer.schedule reads the value as milliseconds and throws IllegalArgumentException
            // if it is negative.
            s.e.schedule(new TimerExpiryTask(s), schedule);
        }
    }

    @Override
    public final void b() {
        com.ironsource.lifecycle.ForegroundTimer s = state;

        s.c.b(System.currentTimeMillis());
        s.b();
    }
}
