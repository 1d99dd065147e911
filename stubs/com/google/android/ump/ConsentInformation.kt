// Stand-in for UMP's ConsentInformation (see UserMessagingPlatform): privacy options are not
// required and no consent form is available.
package com.google.android.ump

class ConsentInformation {

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    val isConsentFormAvailable: Boolean
        get() = false

    fun getPrivacyOptionsRequirementStatus(): PrivacyOptionsRequirementStatus =
        PrivacyOptionsRequirementStatus.NOT_REQUIRED

    /** Forgets the stored consent; the stand-in stores none. */
    fun reset() {}
}
