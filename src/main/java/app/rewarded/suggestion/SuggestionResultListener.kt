package app.rewarded.suggestion

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import rewarded.RewardAction

/**
 * Result listener of the suggestion dialogs.
 *
 * [listenerType] 0 handles the rewarded ads suggestion dialog, any other value
 * handles the coin suggestion dialog.
 */
class SuggestionResultListener(
    private val onClickUseCoins: (() -> Unit)?,
    private val onClickContinue: (() -> Unit)?,
    private val listenerType: Int
) : FragmentResultListener {

    /**
     * listenerType picks the one request key this listener accepts; results posted under the other
     * key are ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when {
            listenerType != 0 && requestKey == "coin_suggestion_request_key" -> {
                // A missing or non-RewardAction value becomes null, so neither callback runs.
                val action = result.getSerializable("arg_coin_action") as? RewardAction

                when (action) {
                    RewardAction.CONTINUE ->
                        onClickContinue?.invoke()

                    RewardAction.REMOVE_ADS ->
                        onClickUseCoins?.invoke()

                    else -> Unit
                }
            }

            listenerType == 0 && requestKey == "rewarded_ads_suggestion_request_key" -> {
                // This key and argument name must match what RewardSuggestionDialogFragment posts
                // from its buttons.
                when (val action = result.getSerializable("arg_reward_action") as? RewardAction) {
                    RewardAction.CONTINUE ->
                        onClickContinue?.invoke()

                    RewardAction.REMOVE_ADS ->
                        onClickUseCoins?.invoke()

                    else -> Unit
                }
            }
        }
    }
}
