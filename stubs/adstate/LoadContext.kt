// Stand-in for an ad SDK's load state (the SDK is not served): the cache, request and ad of one load.
package adstate

class LoadContext(@JvmField val cache: Any?, @JvmField val request: Any?, @JvmField val ad: Any?)
