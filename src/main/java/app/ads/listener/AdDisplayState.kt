package app.ads.listener

class AdDisplayState {
    // The type is required but not kept.
    constructor(type: String)

    constructor()

    companion object {
        // JvmField exposes the shared instance to Java as a plain static field.
        @JvmField
        val instance = AdDisplayState()
    }
}
