package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import mini.moon.ads.AdManager
import mini.moon.ads.NativeAdView
import mini.moon.ads.R

/**
 * The exit dialog shown on back from the main screen: asks whether to leave the app (yes leaves,
 * no stays), with the native ad of [configKey].
 */
class LoadingDialog(private val activity: Activity) : Dialog(activity) {
    /**
     * Read in onCreate, on the first show; set it before show(), as later changes do not reach the
     * ad.
     */
    var configKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_confirm_exit_dialog)
        // The lookups allow null, so a layout lacking one of these views still opens.
        findViewById<NativeAdView?>(R.id.nativeAdView)?.let {
            AdManager.getInstance(activity).showNative(activity, configKey, it, false)
        }
        findViewById<View?>(R.id.btnCancel)?.setOnClickListener { dismiss() }
        findViewById<View?>(R.id.btnContinue)?.setOnClickListener {
            dismiss()
            // Closes this activity and every activity below it in the task.
            activity.finishAffinity()
        }
    }
}
