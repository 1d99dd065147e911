// Stand-in for UMP's ConsentInformation (see UserMessagingPlatform): privacy options are not
// required (a test may set another status) and no consent form is available.
package com.google.android.ump

class ConsentInformation {

    enum class PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    val isConsentFormAvailable: Boolean
        get() = false

    var requirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED

    fun getPrivacyOptionsRequirementStatus(): PrivacyOptionsRequirementStatus = requirementStatus

    /** Forgets the stored consent; the stand-in stores none. */
    fun reset() {}
}
