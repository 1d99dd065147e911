package app.launch

/**
 * The transition a screen opens and closes with: HORIZONTAL slides in from the side, VERTICAL
 * slides up over a still background.
 */
enum class SlideDirection {
    /**
     * Declaration order fixes each constant's ordinal and the order of entries.
     */
    HORIZONTAL,
    VERTICAL,
}
