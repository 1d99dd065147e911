package content.detail

import billing.BillingService
import org.koin.android.ext.android.get

class ShowContentScreenAction(private val fragment: ContentDetailFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing once the fragment has no activity.
        val activity = fragment.activity ?: return
        // Pays for the content with the store instead of coins: the "content" product's purchase.
        fragment.get<BillingService>().purchase(activity, "content")
    }
}
