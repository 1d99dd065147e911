/*
 * Reacts to a consent form being dismissed by choosing one of three outcomes. A form error is
 * logged and treated as continue. A stored status of NONE is logged as rejected and runs onReject.
 * Any other status is logged as accepted and runs onContinue. Both callbacks are optional, and a
 * null one is skipped with nothing else run in its place.
 */
package app.consent

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import ui.AnalyticsLoggerBuilder
import ui.AnalyticsTracker2

class ConsentFormDismissHandler(
    fragmentActivity: FragmentActivity,
    val onContinue: Runnable?,
    val onReject: Runnable?
) : ConsentForm.OnConsentFormDismissedListener {
    val activity: Activity = fragmentActivity

    public override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) {
            AnalyticsTracker2.logEvent(
                activity,
                "on_gdpr_consent_form_error",
                String.format(
                    "%s: %s",
                    error.errorCode,
                    error.message
                ),
                null
            )
            if (onContinue != null) {
                onContinue.run()
            }
        } else if (ConsentHelper.getConsentStatus(activity) == ConsentStatus.NONE) {
            AnalyticsLoggerBuilder(activity).build().getLogger().logEvent(Bundle(), "on_gdpr_consent_form_rejected")
            if (onReject != null) {
                onReject.run()
            }
        } else {
            AnalyticsLoggerBuilder(activity).build().getLogger().logEvent(Bundle(), "on_gdpr_consent_form_accepted")
            if (onContinue != null) {
                onContinue.run()
            }
        }
    }
}
