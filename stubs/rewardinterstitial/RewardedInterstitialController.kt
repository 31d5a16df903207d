// Stand-in for the Unity SCAR rewarded-interstitial controller (the ads SDK is not served).
package rewardinterstitial

import rewardads.RewardListener

class RewardedInterstitialController(@JvmField val listener: RewardListener)
