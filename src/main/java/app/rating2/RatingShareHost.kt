package app.rating2

import androidx.appcompat.widget.l_2
import app.rating.RateAppBottomSheet
import dialogs.DialogHost
import mini.moon.core.R
import prompt.PromptTracker
import share.ShareHelper
import state.AppState

/**
 * Host that can show the rate and share prompts.
 */
interface RatingShareHost : DialogHost {

    /** Message resource used when no subject is given. */
    val titleResId: Int?

    /** Fallback message. */
    val defaultMessage: String

    val analytics: PromptTracker

    /**
     * Rate and share prompts; the host is a Fragment or an Activity.
     */
    object RateAndShareActions {

        /** Shows the rate-app bottom sheet and logs the request. */
        fun showRateDialog(host: RatingShareHost, subject: String?) {
            // Bottom sheets need a fragment manager, so the sheet is shown only from a Fragment or
            // an Activity, while the request is logged for every host.
            if (host is androidx.fragment.app.Fragment || host is android.app.Activity) {
                // Fails fast with an exception when the app state has not been initialised.
                AppState.instance!!
                // A given subject wins. Otherwise titleResId must be non-null, because a null id
                // throws here before defaultMessage is ever reached.
                val msg = subject
                    ?: host.hostContext().getString(host.titleResId!!)
                    ?: host.defaultMessage
                val appName = host.hostContext().getString(R.string.app_name)

                if (host is androidx.fragment.app.Fragment) {
                    // Showing on a fragment that is not added or is detached would use an unusable
                    // child fragment manager, so the sheet is skipped.
                    if (host.isAdded && !host.isDetached) {
                        RateAppBottomSheet.newInstance(
                            "feedback@mail.example", appName, msg
                        ).show(host.childFragmentManager, "RateAppBottomSheetFragment")
                    }
                } else {
                    (host as? androidx.fragment.app.FragmentActivity)?.let {
                        RateAppBottomSheet.newInstance(
                            "feedback@mail.example", appName, msg
                        ).show(it.supportFragmentManager, "RateAppBottomSheetFragment")
                    }
                }
            }
            // The request is logged even when no sheet was shown.
            l_2.m(host.hostContext())
                .tracker().logEvent(android.os.Bundle(), "request_rating")
        }

        /** Asks the user to share the app and logs the answer. */
        fun showShareDialog(host: RatingShareHost, subject: String?) {
            val msg = subject
                ?: host.hostContext().getString(host.titleResId!!)
                ?: host.defaultMessage
            host.showRequestShareDialog(
                msg,
                host.hostContext().getString(R.string.share_message),
                host.hostContext().getString(R.string.common_share),
                {
                    // Both "share" and "never" mark the prompt completed, while "not now" leaves
                    // it pending so it can be asked again.
                    host.analytics.markCompleted()
                    ShareHelper.shareApp(
                        host.hostContext(),
                        host.hostContext().getString(R.string.app_name)
                    )
                    l_2.m(host.hostContext())
                        .tracker().logEvent(android.os.Bundle(), "share_yes")
                },
                host.hostContext().getString(R.string.common_not_now),
                {
                    l_2.m(host.hostContext())
                        .tracker().logEvent(android.os.Bundle(), "share_not_now")
                },
                host.hostContext().getString(R.string.common_never),
                {
                    host.analytics.markCompleted()
                    l_2.m(host.hostContext())
                        .tracker().logEvent(android.os.Bundle(), "share_never")
                },
                false
            )
            // Logged as soon as the dialog is requested, before the user answers.
            l_2.m(host.hostContext())
                .tracker().logEvent(android.os.Bundle(), "request_sharing")
        }
    }
}
