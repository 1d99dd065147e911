/*
 * Logs "uninstall_no" when the uninstall dialog's cancel button is chosen, sending the current
 * content's event parameters with screen set to "detail".
 */
package content.detail

import android.os.Bundle

class UninstallCancelAction(private val contentDetailFragment: ContentDetailFragment) : () -> Unit {
    override fun invoke() {
        val context = contentDetailFragment.requireContext()
        // With no content loaded, params is null and no screen key is added, so the event is
        // logged with an empty bundle.
        val params = contentDetailFragment.viewModel.contentLiveData.value?.let {
            it.toEventParams().also { params ->
                params.put("screen", "detail")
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
            tracker.analytics().logEvent(bundle, "uninstall_no")
        }
    }
}
