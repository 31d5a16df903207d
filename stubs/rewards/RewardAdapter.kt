package rewards

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.google.android.gms.ads.rewarded.RewardItem

/** Stand-in for the Pangle adapter's reward item: Pangle's reward as a Google Mobile Ads reward. */
class RewardAdapter(@JvmField val source: Any?, @JvmField val reward: PAGRewardItem, @JvmField val mode: Int) : RewardItem {
    override fun getAmount() = reward.rewardAmount

    override fun getType(): String = reward.rewardName
}
