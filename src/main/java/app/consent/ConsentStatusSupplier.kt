/*
 * Wraps a Context as a function that recomputes the consent status on each call.
 */
package app.consent

import android.content.Context

class ConsentStatusSupplier(private val context: Context) : () -> ConsentStatus {

    public override fun invoke(): ConsentStatus {
        return ConsentHelper.getConsentStatus(context)
    }
}
