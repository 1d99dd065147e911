/*
 * Outcome of a pending load: success, or an error with a reason.
 */
package app.ads.mediation

interface AdCallback {
    fun onError(message: String)

    fun onSuccess()
}
