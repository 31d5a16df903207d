package sdkhelpers

import android.content.Context
import com.facebook.appevents.r_2

/** Stand-in for the Facebook SDK's logger factory (analytics SDK, not rebuilt). */
object SdkCompanion {
    @JvmStatic
    fun newLogger(context: Context) = r_2(context)
}
