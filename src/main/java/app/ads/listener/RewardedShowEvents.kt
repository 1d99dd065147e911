package app.ads.listener

interface RewardedShowEvents {
    /**
     * Receives the display state for a placement, and that state holds no data.
     */
    fun onPlacement(placement: AdDisplayState)
}
