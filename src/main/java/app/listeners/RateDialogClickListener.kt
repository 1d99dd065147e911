/*
 * Handles a rating or update dialog click by type. Type 0 passes ib_2.h.a a geolocation permission
 * callback, data as a String and the click. Type 1 opens the store link of a ForceUpdateInfo from
 * an Activity. Any other type logs data as the rating of a "click_rate_now" event, marks the app
 * as rated in preferences, opens the store for the app's own package and dismisses the
 * RateAppBottomSheet dialog.
 */
package app.listeners

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.GeolocationPermissions
import app.rating.RateAppBottomSheet
import update.ForceUpdateInfo
import com.inmobi.media.ib_2
import store.StoreLauncher
import ui.AnalyticsTracker

class RateDialogClickListener(
    @JvmField val type: Int,
    @JvmField val target: Any,
    @JvmField val data: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (type) {
            0 -> ib_2.h.a(target as GeolocationPermissions.Callback, data as String, dialogInterface, which)
            1 -> StoreLauncher.openApp(target as Activity, (data as ForceUpdateInfo).link)
            else -> {
                val action = data as String
                val params = hashMapOf("rating" to action)
                (target as RateAppBottomSheet).context?.let { context ->
                    val tracker = AnalyticsTracker.from(context)
                    val bundle = Bundle()
                    for ((key, value) in params) {
                        bundle.putString(key, value)
                    }
                    tracker.logger().logEvent(bundle, "click_rate_now")
                }

                val packageName: String? = target.context?.packageName
                target.context?.let {
                    // Mode 0 is Context.MODE_PRIVATE; apply writes the flag asynchronously.
                    it.getSharedPreferences("RateAppSettingPref", 0)
                        .edit()
                        .putBoolean("PREF_HAS_RATE_APP", true)
                        .apply()
                    StoreLauncher.openApp(it, packageName!!)
                }
                // Runs even without a context, when no event, flag or store launch happened.
                target.dialog?.dismiss()
            }
        }
    }
}
