package app.config

/**
 * Where a banner sits on the screen. A collapsible AdMob banner is asked to collapse towards
 * [collapsible] ("top" or "bottom").
 */
enum class AdPlacement(val collapsible: String) {
    /**
     * Passed as they stand as the collapse direction.
     */
    TOP("top"),
    BOTTOM("bottom"),
}
