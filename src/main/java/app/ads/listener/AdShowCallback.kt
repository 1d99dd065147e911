/*
 * Hears a shown ad's outcome: it was displayed, it failed with a message, or it was clicked.
 */
package app.ads.listener

interface AdShowCallback {
    fun onShown()
    fun onFailed(error: String)
    fun onClicked()
}
