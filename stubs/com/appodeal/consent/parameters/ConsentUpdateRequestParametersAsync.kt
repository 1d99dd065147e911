// Stand-in for a class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent.parameters

import android.app.Activity

class ConsentUpdateRequestParametersAsync(
    val uid: String?,
    val tagForUnderAgeOfConsent: Boolean,
    val adDisplayAges: String?,
    val deviceKeywords: String?,
    val activityProvider: suspend () -> Activity?,
)
