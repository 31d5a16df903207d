package lifecycle.timer;

import com.ironsource.lifecycle.c_2;

import java.util.Timer;

/**
 * Lifecycle listener that schedules a {@link TimerExpiryTask} for its owner.
 */
public final class BackgroundTimerListener implements c_2 {

    /**
     * owner state
     */
    public final com.ironsource.lifecycle.a.a_2 state;

    public BackgroundTimerListener(com.ironsource.lifecycle.a.a_2 state) {
        this.state = state;
    }

    @Override
    public final void a() {
        com.ironsource.lifecycle.a.a_2 s = state;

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
        com.ironsource.lifecycle.a.a_2 s = state;

        s.c.b(System.currentTimeMillis());
        s.b();
    }
}
