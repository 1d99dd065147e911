package app.download

import android.view.View
import mini.tools.minecraftaddons.presentation.widget.DownloadView

/** A tap on the finished download's Play of [downloadView]: hands on to its onClickPlay. */
class PlayClickAction(private val downloadView: DownloadView) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null onClickPlay makes the tap a no-op; view is unused.
        downloadView.onClickPlay?.invoke()
    }
}
