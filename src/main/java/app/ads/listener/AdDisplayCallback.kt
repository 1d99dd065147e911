package app.ads.listener

/**
 * Has the same three events as AdShowCallback, and the failure text is non-null.
 */
interface AdDisplayCallback {
    fun onShown()
    fun onFailed(error: String)
    fun onClicked()
}
