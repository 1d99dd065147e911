/*
 * Handles dismissal of a consent form by logging any form error with its code and message, then
 * mapping the stored consent status to an analytics event name and logging it. onContinue runs at
 * the end on every path, so the caller proceeds whether the form failed or succeeded.
 */
package app.consent

import android.app.Activity
import android.os.Bundle
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import ui.AnalyticsLoggerBuilder
import ui.AnalyticsTracker2

class ConsentErrorHandler(
    val activity: Activity,
    val onContinue: Runnable
) : ConsentForm.OnConsentFormDismissedListener {

    public override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) {
            AnalyticsTracker2.logEvent(
               activity,
                "on_gdpr_error",
                String.format(
                    "%s: %s",
                    error.errorCode,
                    error.message
                ),
                null
            )
        }
        val eventName: String
        // The status is read after the error is logged, and any status outside the four listed
        // logs the same name as NONE.
        when (ConsentHelper.getConsentStatus(activity)) {
            ConsentStatus.ALL -> eventName = "on_gdpr_all"
            ConsentStatus.NONE -> eventName = "on_gdpr_none"
            ConsentStatus.NON_PERSONALIZED -> eventName = "on_gdpr_non_personalized"
            ConsentStatus.NOT_REQUIRED -> eventName = "on_gdpr_not_required"
            else -> eventName = "on_gdpr_none"
        }
        AnalyticsLoggerBuilder(activity).build().getLogger().logEvent(Bundle(), eventName)
        onContinue.run()
    }
}
