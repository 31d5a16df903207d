// Stand-in for the Unity Ads SCAR adapter's request factory (the ads SDK is not served): a plain Google Mobile Ads
// request, which the stand-in ads answer as failed.
package adrequest

import com.google.android.gms.ads.AdRequest

class AdRequestFactory {
    fun buildRequest(requestData: String?): AdRequest = AdRequest.Builder().build()
}
