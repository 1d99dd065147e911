package reward

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.rewarded.suggestion.RewardSuggestionDialogFragment
import app.rewarded.suggestion.SuggestionResultListener
import mini.moon.ads.rewarded.main.MiniRewardedAdsMainActivity
import mini.moon.ads.rewarded.model.MiniRewardRequest

/**
 * Offers a rewarded ad for [MiniRewardRequest]: the suggestion dialog first, then the rewarded ad
 * screen, whose result comes back through the caller's launcher.
 */
object RewardDialogHelper {

    /**
     * While the dialog is up, a second call does nothing and the first listener stays.
     */
    fun show(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        request: MiniRewardRequest,
        rewardLauncher: ActivityResultLauncher<Intent>,
        onAdUnlocked: (() -> Unit)?,
    ) {
        // "Continue" opens the rewarded ad screen with the same request.
        val onContinue: () -> Unit = {
            rewardLauncher.launch(
                Intent(context, MiniRewardedAdsMainActivity::class.java)
                    .putExtra("arg_reward_request", request)
            )
        }
        // Taps while the dialog is showing open no second one.
        if (fragmentManager.findFragmentByTag(RewardSuggestionDialogFragment::class.java.name) == null) {
            // Shown under its class name so the lookup above finds it on later calls. The result
            // listener is dropped once lifecycleOwner is destroyed.
            RewardSuggestionDialogFragment().apply {
                // The dialog gets the same request the ad screen gets under the same key.
                arguments = bundleOf("arg_reward_request" to request)
            }.show(fragmentManager, RewardSuggestionDialogFragment::class.java.name)
            // "Remove ads" runs onAdUnlocked; closing the dialog runs neither.
            fragmentManager.setFragmentResultListener(
                "rewarded_ads_suggestion_request_key",
                lifecycleOwner,
                SuggestionResultListener(onAdUnlocked, onContinue, 0),
            )
        }
    }
}
