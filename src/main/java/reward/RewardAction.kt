package reward

/**
 * The button a suggestion dialog (coins or rewarded ad) was closed with: go on with the other
 * action, or take the offer (use coins / watch the ad). Sent in the fragment result bundle.
 */
enum class RewardAction {
    CONTINUE,
    REMOVE_ADS,
}
