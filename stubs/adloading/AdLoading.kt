// Stand-ins for an ad SDK's load listener and ad request (the SDK is not served).
package adloading

interface AdLoadListener {
    fun onAdLoaded()
}

class AdRequest(@JvmField val key: Any?)
