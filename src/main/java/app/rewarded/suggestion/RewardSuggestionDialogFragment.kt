/*
 * Shows a non-cancelable dialog for a rewarded-ad request taken from the fragment arguments, logs
 * a view event on attach, and reports the user's choice through the fragment result API. Continue
 * and remove-ads each set a RewardAction under the rewarded suggestion request key before
 * dismissing, while close dismisses with no result. The view binding exists only between
 * onCreateView and onDestroyView, so it is accessed only within that span.
 */
package app.rewarded.suggestion

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import bi.RewardedAdsSuggestionDialogFragmentBinding as SuggestionDialogBinding
import mini.moon.ads.rewarded.model.MiniRewardRequest
import reward.RewardAction
import app.ui.widget.dpToPx
import ui.AnalyticsTracker
import kotlin.math.min

class RewardSuggestionDialogFragment : DialogFragment() {

    /**
     * Read on first access, which is onAttach; the arguments must hold a request under this key or
     * the !! throws.
     */
    private val rewardRequest by lazy {
        arguments?.getParcelable<MiniRewardRequest>("arg_reward_request")!!
    }
    /**
     * Cleared in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    private var binding: SuggestionDialogBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each analytics pair becomes a string entry in the event bundle.
        val params = rewardRequest.analyticsParams()
        AnalyticsTracker.from(context).logEvent(
            Bundle().apply {
                params.forEach { (name, value) ->
                    putString(name, value)
                }
            },
            "rewarded_ads_suggestion_view"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SuggestionDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Width is 95% of the screen capped at 400dp: a 1080px screen gives 1026px, reduced to
            // the pixel value of 400dp when that is smaller.
            val screenWidth = Point().also {
                windowManager.defaultDisplay.getSize(it)
            }.x
            val requestWidth = (screenWidth * 0.95f)
            setLayout(
                min(
                    requestWidth,
                    requireContext().dpToPx(400f)
                ).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps don't close the dialog, leaving the buttons as the only
        // way out.
        isCancelable = false

        binding!!.apply {
            tvTitle.text = rewardRequest.title
            tvDescription.text = rewardRequest.message
            // GONE rather than INVISIBLE, so a hidden button takes no layout space.
            btnRemoveAds.visibility =
                if (rewardRequest.isEnabledRemoveAds) View.VISIBLE else View.GONE

            btnContinue.setOnClickListener { _ ->
                setFragmentResult(
                    "rewarded_ads_suggestion_request_key",
                    bundleOf("arg_reward_action" to RewardAction.CONTINUE)
                )
                this@RewardSuggestionDialogFragment.dismiss()
            }
            btnRemoveAds.setOnClickListener { _ ->
                setFragmentResult(
                    "rewarded_ads_suggestion_request_key",
                    bundleOf("arg_reward_action" to RewardAction.REMOVE_ADS)
                )
                this@RewardSuggestionDialogFragment.dismiss()
            }
            // No fragment result is set here, so a result listener gets no callback.
            btnClose.setOnClickListener { _ ->
                this@RewardSuggestionDialogFragment.dismiss()
            }
        }
    }
}
