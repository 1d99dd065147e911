// Stand-in for a class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent.ump

import com.appodeal.consent.ConsentUpdateRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Consent through Google's UMP: its consent information for the app. */
class UmpConsentLoader {
    fun load(parameters: ConsentUpdateRequestParameters): Any = UserMessagingPlatform.getConsentInformation(parameters.context)
}
