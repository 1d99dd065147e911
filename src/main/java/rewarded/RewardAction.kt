package rewarded

/** The button a suggestion dialog was left with, posted as its fragment result. */
enum class RewardAction {
    CONTINUE,
    REMOVE_ADS,
}
