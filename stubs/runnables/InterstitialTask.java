package runnables;

import android.app.Activity;

import adcallback.BaseTask;

import com.nlbn.ads.util.AdManagerProvider;

/** Stand-in for the ad wrapper's interstitial request (not served): no ad loads, so it goes on as after a failed ad. */
public class InterstitialTask implements Runnable {
    private final BaseTask callback;

    public InterstitialTask(AdManagerProvider adManager, Activity activity, String unitId, BaseTask callback, int mode) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) callback.onNextAction();
    }
}
