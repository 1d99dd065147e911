package com.my.tracker.personalize

import android.app.Activity
import app.config.AdConfigManager
import app.config2.ConfigSource
import app.consent.ConsentErrorHandler
import app.consent.ConsentHelper
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Runs once the remote config fetch has ended (type 2, the splash): loads the ads config from the
 * remote value under key into adConfigManager, which falls back to the bundled default, then, unless
 * GDPR is disabled, updates the UMP consent information and shows the consent form if required, and
 * runs next, the ad SDK start-up, once the form is dismissed (or at once if the update fails).
 */
class e_2(
    private val config: ConfigSource,
    private val key: String,
    private val adConfigManager: AdConfigManager,
    private val activity: Activity,
    private val next: Runnable,
    private val type: Int,
) : Runnable {
    override fun run() {
        // The ads config loads before any consent step, so it is in place on every path to next.
        adConfigManager.load(config.getString(key))
        if (ConsentHelper.isGdprDisabled()) {
            next.run()
            return
        }
        // Success hands next to ConsentErrorHandler, to run after the form; a failed update runs
        // next directly, so start-up never waits on it.
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
            activity, ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentErrorHandler(activity, next)) },
            { next.run() }
        )
    }
}
