/*
 * Reacts to each observed content model by publishing it to the view model. While a download
 * request is pending, it turns a finished status into a one-time outcome: success fires the
 * navigate event, failure reports an error and cancels the download, and both log an analytics
 * event with the content id.
 */
package content.detail

import android.app.DownloadManager
import android.os.Bundle
import app.core.Analytics
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import ui.AnalyticsLoggerBuilder

@Suppress("FunctionName", "ClassName", "LocalVariableName", "FunctionName", "ClassName")
internal class ContentStateHandler(
    private val viewModel: ContentDetailViewModel,
    private val contentId: Long
) : (ContentUiModel?) -> Unit {
    /**
     * Invokes the function.
     *
     * @param model the content UI model to handle
     */
    override fun invoke(model: ContentUiModel?) {
        // A null model leaves the current LiveData value as it is.
        if (model == null) return
        viewModel.contentLiveData.value = model
        val downloadInfo = model.downloadInfo
        if (downloadInfo?.status == DownloadManager.STATUS_SUCCESSFUL && viewModel.pendingDownloadId != null) {
            // Cleared before anything else so that later emissions with the same status do not
            // navigate or log again.
            viewModel.pendingDownloadId = null
            viewModel.navigateEvent.value = Unit
            // Throws if the analytics holder has no instance set.
            val context = Analytics.instance!!
            val params = hashMapOf(
                "id" to contentId.toString()
            )
            val logger = AnalyticsLoggerBuilder(context).build()
            val bundle = Bundle()
            params.forEach { (key, value) -> bundle.putString(key, value) }
            logger
                .logger()
                .log(bundle, "on_download_content_success")
        } else if (downloadInfo?.status == DownloadManager.STATUS_FAILED && viewModel.pendingDownloadId != null) {
            viewModel.pendingDownloadId = null
            viewModel.reportError(Throwable())
            // Launched on the view model scope because invoke is not a suspend function.
            viewModel.viewModelScope.launch {
                CancelDownloadContentJob(viewModel).execute()
            }
            val context = Analytics.instance!!
            val params = hashMapOf(
                "id" to contentId.toString()
            )
            val logger = AnalyticsLoggerBuilder(context).build()
            val bundle = Bundle()
            params.forEach { (key, value) -> bundle.putString(key, value) }
            logger
                .logger()
                .log(bundle, "on_download_content_error")
        }
    }
}
