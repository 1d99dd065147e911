/*
 * Shows a coin suggestion dialog ahead of a coin checkout and wires its fragment result to a
 * callback that starts the checkout activity. launchCheckout builds that callback first, then
 * shows the dialog and registers a listener on "coin_suggestion_request_key" that receives both
 * callbacks, but only when no dialog with its tag exists.
 */
package coin.checkout

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.coins.CoinSuggestionDialog
import app.config.AdConfigManager
import app.rewarded.suggestion.SuggestionResultListener
import mini.moon.core.presentation.model.coin.MiniCoinCheckoutRequest
import mini.moon.core.presentation.ui.coin.checkout.MiniCoinCheckoutActivity

object CoinCheckoutLauncher {

    fun launchCheckout(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        checkoutRequest: MiniCoinCheckoutRequest,
        checkoutLauncher: ActivityResultLauncher<Intent>,
        onNotEnoughCoins: () -> Unit,
    ) {
        // Runs only when SuggestionResultListener calls it. It launches the checkout with the
        // request under "arg_checkout_request", then increments the displayed count.
        val onRewardedSuggestionCoinsEarned: () -> Unit = {
            val intent =
                Intent(context, MiniCoinCheckoutActivity::class.java).apply {
                    putExtra("arg_checkout_request", checkoutRequest)
                }
            checkoutLauncher.launch(intent)

            AdConfigManager.getInstance(context).incrementSuggestionDialogDisplayedCount()
        }

        // Only show the suggestion dialog if it is not already on screen
        val existing = fragmentManager.findFragmentByTag(CoinSuggestionDialog::class.java.name)
        // The dialog is tagged with its class name, so a repeat call while it is open adds neither
        // a dialog nor a second listener.
        if (existing == null) {
            CoinSuggestionDialog().apply {
                arguments = androidx.core.os.bundleOf("arg_checkout_request" to checkoutRequest)
            }.show(fragmentManager, CoinSuggestionDialog::class.java.name)
            // Tied to lifecycleOwner, so the listener is dropped once that owner is destroyed.
            fragmentManager.setFragmentResultListener(
                "coin_suggestion_request_key",
                lifecycleOwner,
                SuggestionResultListener(onRewardedSuggestionCoinsEarned, onNotEnoughCoins, 1),
            )
        }
    }
}
