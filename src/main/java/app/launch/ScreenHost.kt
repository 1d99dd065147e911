package app.launch

/**
 * Screen-level host: adds title visibility, title text and refresh on top of loading and alert
 * support.
 */
interface ScreenHost : LoadingDialogHost {

    fun isTitleVisible(): Boolean
    fun getTitle(): String
    fun refresh()

}
