// Stand-in for an ad SDK's ad cache (the SDK is not served): loaded ads by request key.
package adcache

class AdCache {
    @JvmField
    val ads: MutableMap<Any?, Any?> = HashMap()
}
