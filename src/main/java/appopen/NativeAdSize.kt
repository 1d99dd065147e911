package appopen

/**
 * The template a NativeAdView inflates, chosen by its ad_size attribute: the attribute value is
 * the index in this order (default 1, MEDIUM).
 */
enum class NativeAdSize {
    SMALL,
    MEDIUM,
    FULL_SCREEN,
    COLLAPSIBLE,
    FULL_SCREEN_TEMPLATE,
}
