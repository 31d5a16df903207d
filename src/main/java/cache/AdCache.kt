package cache

import com.google.android.gms.ads.nativead.NativeAd

/** Native ads kept between screens. */
object AdCache {
    /**
     * These ads live as long as the process. Each stays held until its field is cleared.
     */
    var cachedAd: NativeAd? = null
    var mainCachedAd: NativeAd? = null
}
