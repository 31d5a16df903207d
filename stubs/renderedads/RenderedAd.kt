// Stand-in for an ad SDK's rendered ad (the SDK is not served).
package renderedads

open class RenderedAd
