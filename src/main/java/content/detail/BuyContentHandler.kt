/*
 * Turns a (coin cost, optional price) pair into a coin checkout request and launches it through
 * CoinCheckoutLauncher, handing over a ShowContentScreenAction, which starts a BillingService
 * purchase of "content" when the fragment still has an activity.
 */
package content.detail

import addons.minecraft.pe.free.R
import coin.checkout.CoinCheckoutLauncher
import mini.moon.core.R as CoreR
import mini.moon.core.presentation.model.coin.MiniCoinCheckoutRequest

class BuyContentHandler(private val fragment: ContentDetailFragment) : (Pair<Number, String?>) -> Unit {
    override fun invoke(invoke: Pair<Number, String?>) {
        // The cost is truncated to an Int, and only a cost above 1 picks the plural coin message:
        // 1 gives the singular text, 3 the plural.
        val cost = invoke.first.toInt()
        val price = invoke.second
        val context = fragment.requireContext()
        val fragmentManager = fragment.childFragmentManager
        val owner = fragment.viewLifecycleOwner
        val title = fragment.getString(R.string.premium_content_title)
        val message = fragment.getString(R.string.premium_content_message)
        val coinCost = fragment.getString(if (cost > 1) CoreR.string.common_coin_checkout_message_plural else CoreR.string.common_coin_checkout_message_singular, cost)
        // With no price string this second title stays null.
        val title2 = price?.let { fragment.getString(CoreR.string.common_pay_amount, it) }
        val checkoutRequest = MiniCoinCheckoutRequest("content", cost, title, message, coinCost, title2)
        val action = ShowContentScreenAction(fragment)
        CoinCheckoutLauncher.launchCheckout(context, fragmentManager, owner, checkoutRequest, fragment.permissionLauncher, action)
    }
}
