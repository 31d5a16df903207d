package ads

import com.google.android.gms.ads.rewarded.RewardItem

// Stand-ins for the Google Mobile Ads Pangle adapter's app-open and rewarded ads. No ad is loaded, so
// adCallback stays null until a caller sets one.

interface AdCallback {
    fun reportAdClicked()
    fun onAdClosed()
    fun onAdOpened()
    fun reportAdImpression()
    fun onUserEarnedReward(reward: RewardItem)
}

class PangleAppOpenAd {
    @JvmField
    var adCallback: AdCallback? = null
}

class PangleRewardedAd {
    @JvmField
    var adCallback: AdCallback? = null
}
