/*
 * Handles a failed download request by reporting an error to the view model and logging an
 * analytics event with the content id and the failure's message.
 */
package content.detail

import addons.minecraft.pe.free.R
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import app.core.Analytics
import data.content.ContentEntity
import ui.AnalyticsLoggerBuilder

@Suppress("ClassName")
internal class ReportDownloadErrorLambda(
    private val viewModel: ContentDetailViewModel,
    private val content: ContentEntity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val context = Analytics.instance!!
        // A missing ConnectivityManager leaves networkInfo null, which selects the network error
        // message.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = cm?.activeNetworkInfo
        // Without a connection the user sees the network error message
        val e = if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            // When connected, the reported error carries no message.
            Throwable()
        } else {
            Throwable(context.getString(R.string.network_error_message))
        }
        viewModel.reportError(e)
        val params = hashMapOf(
            "id" to content.id.toString(),
            "message" to (throwable.message ?: "Unknown error")
        )
        val logger = AnalyticsLoggerBuilder(context).build()
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        logger
            .logger()
            .log(bundle, "on_download_content_error")
    }
}
