// Stand-in for a class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent

/** The consent form: there is no consent server here, so none is ever loaded. */
class ConsentForm

fun interface OnConsentFormLoadSuccessListener {
    fun onConsentFormLoadSuccess(form: ConsentForm)
}

interface ConsentInfoUpdateCallback {
    fun onUpdated()
    fun onFailed(error: ConsentManagerError)
}

enum class ConsentStatus(val statusName: String) { Unknown("UNKNOWN"), Required("REQUIRED"), NotRequired("NOT_REQUIRED"), Obtained("OBTAINED") }

enum class CmpType(val typeName: String) { None("NONE"), Ump("UMP") }

/** What the consent server answered: its status, or a reset through UMP. */
sealed class ConsentInformation {
    class Success(val status: ConsentStatus) : ConsentInformation()
    class Reset(val information: Any?) : ConsentInformation()
}
