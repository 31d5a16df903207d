package picker

import android.content.Context
import app.callbacks.ActionTimer

/** Native ads show while ads are on for this user. */
fun canShowNativeAd(context: Context): Boolean = ActionTimer.allAdEnabled
