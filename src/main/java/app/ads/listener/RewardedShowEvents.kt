package app.ads.listener

interface RewardedShowEvents {
    /**
     * Receives the reward state once the user has earned the reward.
     */
    fun setAd(ad: AdDisplayState?)
}
