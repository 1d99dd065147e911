/*
 * Adds a title, its visibility and a refresh action to a loading-dialog host.
 */
package app.launch

interface ScreenHost : LoadingDialogHost {

    val isTitleVisible: Boolean
    fun getTitle(): CharSequence
    fun refresh()

}
