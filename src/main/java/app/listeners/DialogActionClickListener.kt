/*
 * Routes a dialog button click by type. Type 0 hands ib_2.h.b the target (cast to a geolocation
 * permission callback), the text and the click details. Any other type treats target as a
 * RateAppBottomSheet, logs text as the "rating" of a "click_rate_not_now" event, and closes the
 * sheet's dialog.
 */
package app.listeners

import android.content.DialogInterface
import android.os.Bundle
import android.webkit.GeolocationPermissions
import app.rating.RateAppBottomSheet
import com.inmobi.media.ib_2
import ui.AnalyticsTracker

class DialogActionClickListener(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val text: String,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (type) {
            0 -> ib_2.h.b(target as GeolocationPermissions.Callback, text, dialogInterface, which)
            else -> {
                val params = hashMapOf("rating" to text)
                (target as RateAppBottomSheet).context?.let { context ->
                    val tracker = AnalyticsTracker.from(context)
                    val bundle = Bundle()
                    for ((key, value) in params) {
                        bundle.putString(key, value)
                    }
                    tracker.logger().logEvent(bundle, "click_rate_not_now")
                }
                // Runs even when the sheet has no context and the logging step was skipped, so
                // this path always tries to close the dialog.
                target.dialog?.dismiss()
            }
        }
    }
}
