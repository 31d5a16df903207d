// Stand-in for the ad wrapper's Application base (the ad SDK is not served): a plain Application that
// starts no ad SDK.
package com.nlbn.ads.util;

import android.app.Application;

public class AdsApplication extends Application {
}
