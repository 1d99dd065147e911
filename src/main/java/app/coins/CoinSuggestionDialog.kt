package app.coins

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import clicks.setSingleClickListener
import app.databinding.RewardDialogBaseBinding
import app.launch.NetworkViewModel
import mini.moon.core.presentation.model.coin.MiniCoinCheckoutRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import rewarded.RewardAction

class CoinSuggestionDialog : app.launch.BaseBindingDialogFragment<
        RewardDialogBaseBinding, NetworkViewModel>()
{
    val checkoutRequest: MiniCoinCheckoutRequest by lazy {
        // Throws if the argument is missing, because the dialog cannot render without it.
        arguments?.getParcelable<MiniCoinCheckoutRequest>("arg_checkout_request")!!
    }

    override val viewModel: NetworkViewModel by viewModel()

    override fun getLayoutId(): Int = mini.moon.core.R.layout.mini_coin_suggestion_dialog_fragment

    override fun getDialogWidthRatio(): Float = 0.95f

    override fun onInit()
    {
        // Back presses and outside taps cannot dismiss it; only the buttons or the close icon can.
        this.isCancelable = false
        binding.titleText.text = checkoutRequest.suggestionTitle
        binding.messageText.text = checkoutRequest.suggestionMessage
        // An amount of 1 or less uses the singular string; larger amounts use the plural.
        binding.useCoinsButton.text = getString(
            if (checkoutRequest.amount > 1)
                mini.moon.core.R.string.common_use_coins
            else
                mini.moon.core.R.string.common_use_coin,
            checkoutRequest.amount,
        )
        // The continue button is visible only when anotherActionText is non-null and not blank.
        binding.continueButton
            .let { button ->
                checkoutRequest.anotherActionText
                    ?.takeUnless { text -> text.isBlank() }
                    ?.let { text ->
                        button.text = text
                        // Unit signals that the text was set; a null result falls through to GONE.
                        Unit
                    }
            }
            .let { actionAvailable -> if (actionAvailable == null) View.GONE else View.VISIBLE }
            .let { visibility -> binding.continueButton.visibility = visibility }

        // Closing here sets no fragment result.
        binding.closeIcon.setOnClickListener { dismiss() }

        binding.continueButton.setSingleClickListener {
            requireContext().trackCoinEvent(
                name = "click_coin_another_action",
                params = checkoutRequest.toAnalyticsParams(),
            )
            // Both buttons report under the same request key; only the RewardAction value differs.
            setFragmentResult(
                COIN_SUGGESTION_REQUEST_KEY,
                bundleOf(COIN_ACTION_BUNDLE_ARG to RewardAction.CONTINUE),
            )
            dismiss()
        }

        binding.useCoinsButton.setSingleClickListener {
            requireContext().trackCoinEvent(
                name = "click_use_coins",
                params = checkoutRequest.toAnalyticsParams(),
            )
            setFragmentResult(
                COIN_SUGGESTION_REQUEST_KEY,
                bundleOf(COIN_ACTION_BUNDLE_ARG to RewardAction.REMOVE_ADS),
            )
            dismiss()
        }

        // Logged on every onInit call, after the click listeners are attached.
        requireContext().trackCoinEvent(
            name = "view_coin_suggestion",
            params = checkoutRequest.toAnalyticsParams(),
        )
    }

    companion object
    {
        private const val COIN_SUGGESTION_REQUEST_KEY =
            "coin_suggestion_request_key"

        private const val COIN_ACTION_BUNDLE_ARG =
            "arg_coin_action"
    }
}
