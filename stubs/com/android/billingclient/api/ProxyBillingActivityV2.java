package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/** Stand-in for Play Billing's proxy activity: the receiver its result goes to (f). */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver f;
}
