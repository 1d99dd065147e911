package app.download

import android.view.View
import mini.tools.minecraftaddons.presentation.widget.DownloadView

/** A tap on the running download's cancel icon of [downloadView]: hands on to its onClickCancel. */
class CancelClickAction(private val downloadView: DownloadView) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing while no cancel handler is set; the tapped view is ignored.
        downloadView.onClickCancel?.invoke()
    }
}
