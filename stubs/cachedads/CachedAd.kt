// Stand-in for an ad SDK's cached ad (the SDK is not served).
package cachedads

open class CachedAd
