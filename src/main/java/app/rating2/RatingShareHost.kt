/*
 * Shows an in-app rating sheet or a three-choice share dialog for a host, and logs analytics
 * events for each. Both actions pick the prompt text the same way and read their strings through
 * the host's context2. The rating sheet is attached only when the host is a Fragment or an
 * Activity. The share dialog goes through the host's showAlertText, and its answer is recorded
 * through the host's analytics repo.
 */
package app.rating2

import app.rating.RateAppBottomSheet
import app.util.shareApp
import app.launch.AlertDialogHost
import core.data.repo.MarketingRepo
import mini.moon.core.R
import app.core.Analytics
import ui.AnalyticsTracker

/**
 * Host that can show the rate and share prompts.
 */
interface RatingShareHost : AlertDialogHost {

    /** Message resource used when no subject is given. */
    val titleResId: Int?

    /** Fallback message. */
    val defaultMessage: String

    /**
     * markShared is called on the share and never answers, but not on not now.
     */
    val analytics: MarketingRepo

    /**
     * Rate and share prompts; the host is a Fragment or an Activity.
     */
    object RateAndShareActions {

        /** Shows the rate-app bottom sheet and logs the request. */
        fun showRateDialog(host: RatingShareHost, subject: String?) {
            // Any other host type gets no sheet, but the request_rating event below is still
            // logged.
            if (host is androidx.fragment.app.Fragment || host is android.app.Activity) {
                Analytics.instance
                // A given subject wins, then titleResId when it is set, and defaultMessage otherwise.
                val msg = subject
                    ?: host.titleResId?.let { host.context2.getString(it) }
                    ?: host.defaultMessage
                val appName = host.context2.getString(R.string.app_name)

                if (host is androidx.fragment.app.Fragment) {
                    // A fragment that is not attached has no usable child FragmentManager, so the
                    // sheet is skipped instead of shown.
                    if (host.isAdded && !host.isDetached) {
                        RateAppBottomSheet.Factory.newInstance(
                            "feedback@mail.example", appName, msg
                        ).show(host.childFragmentManager, "RateAppBottomSheetFragment")
                    }
                } else {
                    (host as? androidx.fragment.app.FragmentActivity)?.let {
                        RateAppBottomSheet.Factory.newInstance(
                            "feedback@mail.example", appName, msg
                        ).show(it.supportFragmentManager, "RateAppBottomSheetFragment")
                    }
                }
            }
            // Logged on every call, whether or not a sheet was shown.
            AnalyticsTracker.from(host.context2)
                .tracker().logEvent(android.os.Bundle(), "request_rating")
        }

        /** Asks the user to share the app and logs the answer. */
        fun showShareDialog(host: RatingShareHost, subject: String?) {
            val msg = subject
                ?: host.titleResId?.let { host.context2.getString(it) }
                ?: host.defaultMessage
            // The button arguments come in label and click-action pairs: share, not now, then
            // never.
            host.showAlertText(
                msg,
                host.context2.getString(R.string.share_message),
                host.context2.getString(R.string.common_share),
                {
                    host.analytics.markShared()
                    host.context2.shareApp(
                        host.context2.getString(R.string.app_name)
                    )
                    AnalyticsTracker.from(host.context2)
                        .tracker().logEvent(android.os.Bundle(), "share_yes")
                },
                host.context2.getString(R.string.common_not_now),
                {
                    AnalyticsTracker.from(host.context2)
                        .tracker().logEvent(android.os.Bundle(), "share_not_now")
                },
                host.context2.getString(R.string.common_never),
                {
                    host.analytics.markShared()
                    AnalyticsTracker.from(host.context2)
                        .tracker().logEvent(android.os.Bundle(), "share_never")
                },
                false
            )
            // Logged once the showAlertText call returns, whichever button the user later picks.
            AnalyticsTracker.from(host.context2)
                .tracker().logEvent(android.os.Bundle(), "request_sharing")
        }
    }
}
