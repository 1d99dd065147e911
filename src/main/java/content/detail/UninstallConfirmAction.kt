package content.detail

import android.os.Bundle

class UninstallConfirmAction(private val fragment: ContentDetailFragment) : () -> Unit {
    override fun invoke() {
        // With no content loaded, nothing happens: no uninstall and no event.
        val content = fragment.viewModel.contentLiveData.value ?: return
        val viewModel = fragment.viewModel
        viewModel.uninstallContent()
        val context = fragment.requireContext()
        val params = content.trackingParams()
        // Adds screen=detail to the returned map before it is copied into the bundle.
        params.put("screen", "detail")
        if (context != null) {
            val tracker = androidx.appcompat.widget.l_2.m(context)
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            tracker.analytics().logEvent(bundle, "uninstall_yes")
        }
    }
}
