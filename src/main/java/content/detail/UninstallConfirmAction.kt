/*
 * On uninstall confirmation, starts uninstallContent in the view model's coroutine scope and logs
 * "uninstall_yes" with the content's event parameters plus screen "detail".
 */
package content.detail

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import content.detail.UninstallContentLambda.uninstallContent
import kotlinx.coroutines.launch

class UninstallConfirmAction(private val fragment: ContentDetailFragment) : () -> Unit {
    override fun invoke() {
        // Without loaded content it returns at once: no uninstall is started and no event is
        // logged.
        val content = fragment.viewModel.contentLiveData.value ?: return
        val viewModel = fragment.viewModel
        // The launch does not wait, so the event is logged before the uninstall has finished and
        // whether or not it succeeds.
        viewModel.viewModelScope.launch { viewModel.uninstallContent() }
        val context = fragment.requireContext()
        val params = content.toEventParams()
        params.put("screen", "detail")
        if (context != null) {
            val tracker = ui.AnalyticsTracker.from(context)
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            tracker.analytics().logEvent(bundle, "uninstall_yes")
        }
    }
}
