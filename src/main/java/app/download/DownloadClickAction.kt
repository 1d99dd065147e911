package app.download

import android.view.View
import mini.tools.minecraftaddons.presentation.widget.DownloadView

/** A tap on Download of [downloadView]: hands on to its onClickDownload. */
class DownloadClickAction(private val downloadView: DownloadView) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null onClickDownload makes the tap a no-op; view is unused.
        downloadView.onClickDownload?.invoke()
    }
}
