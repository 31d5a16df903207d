package platform

import android.os.Build

/** Stand-in for ExoPlayer's SDK level constant. */
object SdkInfo {
    /**
     * ExoPlayer reports an API 25 O preview as 26; this takes the raw level.
     */
    @JvmField
    val sdkInt = Build.VERSION.SDK_INT
}
