/*
 * Shows the error screen of a rewarded-ad flow: it reads a MiniRewardError from the intent,
 * chooses the text to display, and supplies background, title and text to the base result
 * activity, logging a view event with the feature on creation.
 */
package mini.moon.ads.rewarded.result

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

import mini.moon.base.BaseAdResultActivity

import mini.moon.ads.rewarded.model.MiniRewardError

import ui.AnalyticsTracker

class MiniRewardedAdsErrorActivity : BaseAdResultActivity() {

    /**
     * Read on first use; the "arg_reward_result" extra must be present, or this throws.
     */
    private val rewardError by lazy {
        intent.getParcelableExtra<MiniRewardError>("arg_reward_result")!!
    }

    private val errorMessage by lazy {
        // Without a message in the error, the text depends on connectivity: the generic error
        // string when a network is connected or connecting, otherwise the network error string; a
        // missing ConnectivityManager counts as offline.
        rewardError.message ?: let {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkInfo = connectivityManager?.activeNetworkInfo
            val isOnline =
                connectivityManager != null && networkInfo?.isConnectedOrConnecting ?: false
            getString(
                if (isOnline) {
                    mini.moon.recommendation.R.string.error_message
                } else {
                    mini.moon.common.R.string.common_network_error_message
                }
            )
        }
    }

    override val backgroundResId: Int
        get() = mini.moon.ads.R.color.bg_reward_ads_error_activity
    override val titleResId: Int
        get() = android.R.string.ok
    override val resultText: String
        get() = errorMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.logEvent(
            this@MiniRewardedAdsErrorActivity,
            "rewarded_ads_error_view",
            rewardError.message,
            hashMapOf(
                "feature" to rewardError.featureKey
            )
        )
    }
}
