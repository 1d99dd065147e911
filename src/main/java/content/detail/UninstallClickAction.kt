/*
 * On an uninstall click, shows a confirmation dialog whose confirm button runs
 * UninstallConfirmAction and whose cancel button runs UninstallCancelAction, then logs
 * "click_content_uninstall" with the content's event parameters.
 */
package content.detail

import addons.minecraft.pe.free.R
import android.os.Bundle
import android.view.View
import app.launch.AlertDialogHost
import mini.moon.common.R as CommonR

class UninstallClickAction(private val fragment: ContentDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val confirmAction = UninstallConfirmAction(fragment)
        val cancelAction = UninstallCancelAction(fragment)
        val host = fragment
        // Title, message and confirm label come from this app's resources, while the cancel label
        // comes from the common resources.
        AlertDialogHost.DialogHelper.showAlertResources(host, R.string.uninstall_confirmation_title, R.string.uninstall_confirmation_message, R.string.common_uninstall, confirmAction, CommonR.string.common_action_cancel, cancelAction)
        val context = fragment.requireContext()
        // Parameters are the content's toEventParams plus screen "detail"; with no content loaded
        // the event is logged with an empty bundle.
        val params = fragment.viewModel.contentLiveData.value?.let {
            it.toEventParams().also { contentParams ->
                contentParams.put("screen", "detail")
            }
        }
        if (context != null) {
            val tracker = ui.AnalyticsTracker.from(context)
            val bundle = Bundle()
            if (params != null) {
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
            }
            tracker.analytics().logEvent(bundle, "click_content_uninstall")
        }
    }
}
