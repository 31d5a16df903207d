package sdkhelpers

import android.content.Context
import com.facebook.appevents.InternalAppEventsLogger

/** Stand-in for the Facebook SDK's logger factory (analytics SDK, not rebuilt). */
object SdkCompanion {
    @JvmStatic
    fun newLogger(context: Context) = InternalAppEventsLogger(context)
}
