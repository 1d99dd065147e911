// Stand-in for UMP's ConsentInformation (see UserMessagingPlatform): privacy options are not
// required and no consent form is available (a test may set either), and an update of the
// consent information succeeds at once.
package com.google.android.ump

import android.app.Activity

class ConsentInformation {

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    var isConsentFormAvailable = false

    var requirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED

    fun getPrivacyOptionsRequirementStatus(): PrivacyOptionsRequirementStatus = requirementStatus

    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    ) {
        // Succeeds synchronously and never fails, unlike UMP, which answers later.
        onSuccess.onConsentInfoUpdateSuccess()
    }

    /** Forgets the stored consent; the stand-in stores none. */
    fun reset() {}
}
