package androidx.core.app

import android.content.Context

/** Stand-in for Lottie's network cache provider: the context whose cache folder holds the cache. */
class NetworkCacheProvider(@JvmField val context: Context)
