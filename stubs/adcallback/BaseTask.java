package adcallback;

/** Stand-in for the ad wrapper's full-screen ad callback (not served): the app overrides what it needs. */
public class BaseTask {
    public void onAdDismissed() {
    }

    public void onNextAction() {
    }
}
