package rewarded

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.listener.AdDisplayState
import appopen.DialogDismissRunnable
import bi.RewardedAdsMainFragmentBinding
import mini.moon.ads.AdManager
import mini.moon.ads.R
import mini.moon.ads.RewardedAdManager
import mini.moon.ads.rewarded.model.MiniRewardRequest
import mini.moon.ads.rewarded.model.MiniRewardResult
import reward.RewardResultCode

/**
 * Shows the rewarded ad of [MiniRewardRequest.adUnitKey] ("arg_reward_request") and ends its activity
 * with RESULT_OK and a [MiniRewardResult] under "arg_reward_result": REWARD_ADDED once the ad has
 * granted its reward and closed, REWARD_FAILED with the ad's message otherwise.
 */
class RewardedAdsFragment : Fragment() {

    private val rewardRequest by lazy {
        // Throws when the request argument is missing; first read in onViewCreated.
        arguments?.getParcelable<MiniRewardRequest>("arg_reward_request")!!
    }

    private var binding: RewardedAdsMainFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RewardedAdsMainFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated screen keeps waiting for the ad its first creation asked for.
        if (savedInstanceState != null) return
        val activity = requireActivity()
        val manager = AdManager.getInstance(activity.applicationContext).rewardedManager.value
        val dialog = ProgressDialog(activity).apply {
            setMessage(getString(R.string.common_loading_ads))
            // Back cannot dismiss it while the ad loads; only the runnable closes it.
            setCancelable(false)
            show()
        }
        // Once loading ends (loaded or not), the dialog goes and the ad stored under the key is shown.
        manager.loadAd(
            activity,
            rewardRequest.adUnitKey,
            DialogDismissRunnable(dialog, activity, manager, rewardRequest.adUnitKey, object :
                RewardedAdManager.RewardedCallbackBase() {
                // Both outcomes finish with RESULT_OK; callers tell them apart by the code in the
                // result.
                override fun onAdReady(ad: AdDisplayState) =
                    finishWith(MiniRewardResult(RewardResultCode.REWARD_ADDED, null))

                override fun onAdFailed(message: String?) =
                    finishWith(MiniRewardResult(RewardResultCode.REWARD_FAILED, message))
            })
        )
    }

    private fun finishWith(result: MiniRewardResult) {
        // The ad callback may arrive after the fragment is detached; then no result is set.
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("arg_reward_result", result))
        activity.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        binding = null
    }
}
