package app.launch

/**
 * How BaseActivity styles the status bar: LIGHT for dark icons on a light colour, TRANSPARENT for
 * content drawn behind it, DARK leaves the theme's light icons.
 */
enum class StatusBarStyle {
    /**
     * Each constant's ordinal follows this order, so inserting one shifts those after it.
     */
    LIGHT,
    DARK,
    TRANSPARENT,
}
