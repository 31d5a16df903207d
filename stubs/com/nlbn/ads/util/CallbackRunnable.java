package com.nlbn.ads.util;

import adcallback.BaseTask;

/** Stand-in for the ad wrapper's deferred callback (not served): runs the callback's next action. */
public class CallbackRunnable implements Runnable {
    private final BaseTask callback;

    public CallbackRunnable(BaseTask callback, int mode) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) callback.onNextAction();
    }
}
