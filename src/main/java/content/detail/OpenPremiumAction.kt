package content.detail

import app.billing.subscription.PremiumScreen

class OpenPremiumAction(private val fragment: ContentDetailFragment) : () -> Unit {
    override fun invoke() {
        // Hands the fragment itself to syncPremiumState and does nothing else.
        PremiumScreen.PremiumBindings.syncPremiumState(fragment)
    }
}
