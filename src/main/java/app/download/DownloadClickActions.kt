package app.download

import android.view.View
import mini.tools.minecraftaddons.presentation.widget.DownloadView

/** Clicks of [DownloadView] in its Download state, handed to its onClickDownload. */
class DownloadClickAction(private val view: DownloadView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.onClickDownload?.invoke()
    }
}

/** Clicks of the cancel icon while downloading, handed to onClickCancel. */
class CancelClickAction(private val view: DownloadView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.onClickCancel?.invoke()
    }
}

/** Clicks of [DownloadView] once the file is downloaded, handed to onClickPlay. */
class PlayClickAction(private val view: DownloadView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.onClickPlay?.invoke()
    }
}
