/*
 * Timer task that, when it fires, unregisters the owner's lifecycle listener, resets its remaining
 * time and then runs the owner's task.
 */
package lifecycle.timer;

import java.util.TimerTask;

public final class TimerExpiryTask extends TimerTask {
  public final com.ironsource.lifecycle.ForegroundTimer state;

  public TimerExpiryTask(com.ironsource.lifecycle.ForegroundTimer state) {
    super();
    this.state = state;
  }

  @Override
  public final void run() {
    com.ironsource.lifecycle.ForegroundTimer s = this.state;

    s.lifecycleListeners.remove(s.listener);
    s.remaining.reset();

    // timer expired, run the owner's callback
    s.task.run();
  }
}
