// Stand-in for UMP's ConsentForm (see UserMessagingPlatform): only its dismiss callback.
package com.google.android.ump

interface ConsentForm {

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
