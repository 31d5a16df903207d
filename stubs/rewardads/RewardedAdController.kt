// Stand-in for the Unity SCAR rewarded-ad controller (the ads SDK is not served): hands the reward on
// to its listener.
package rewardads

interface RewardListener {
    fun onUserEarnedReward()
}

class RewardedAdController(@JvmField val listener: RewardListener)
