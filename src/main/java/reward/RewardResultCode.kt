package reward

/** How a reward checkout ended: the reward was added, or it failed. */
enum class RewardResultCode {
    REWARD_ADDED,
    /**
     * Goes with the ad's message in MiniRewardResult.
     */
    REWARD_FAILED,
}
