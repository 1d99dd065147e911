/*
 * Shows a coin checkout screen for the request passed in the arg_checkout_request extra and
 * reports the outcome to the calling activity. The view model is built lazily with that request as
 * a parameter, and its request and repository drive every click handler. Paying with enough coins
 * deducts the price from the stored balance and returns REWARD_ADDED. With too few coins it
 * returns REWARD_FAILED with an error message. The close button and both get-coins controls only
 * log analytics, and the get-coins controls also open the coin main screen.
 */
package mini.moon.core.presentation.ui.coin.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelStoreOwner
import app.coin.checkout.CoinCheckoutViewModel
import app.launch.BaseBindingActivity
import com.appodeal.ads.adapters.bidmachine.f_2
import app.config.AdConfigManager
import app.databinding.CoinCheckoutBinding
import app.view.setSingleClickListener
import mini.moon.ads.rewarded.model.MiniRewardResult
import mini.moon.core.R
import mini.moon.core.presentation.ui.coin.main.MiniCoinMainActivity
import app.owner.ViewModelStoreOwnerHolder
import app.viewmodel.ViewModelProviderFactory
import org.koin.core.parameter.parametersOf
import reward.RewardResultCode
import ui.AnalyticsLoggerBuilder
import ui.AnalyticsTracker2
import kotlin.math.max

class MiniCoinCheckoutActivity : BaseBindingActivity<CoinCheckoutBinding, CoinCheckoutViewModel>() {

    /**
     * The view model is built on the first access of viewModel. The parameters lambda reads the
     * checkout request from the intent at that moment and hands it to the view model.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        f_2.F(
            this,
            CoinCheckoutViewModel::class,
            {
                val storeOwner = this as ViewModelStoreOwner
                ViewModelProviderFactory(
                    storeOwner.viewModelStore,
                    this as? ViewModelStoreOwnerHolder
                )
            },
            { parametersOf(intent.getParcelableExtra<Parcelable>("arg_checkout_request")) })
    }

    override val viewModel: CoinCheckoutViewModel get() = viewModelLazy.value

    override val layoutId: Int get() = R.layout.mini_coin_checkout_activity

    override fun onPreCreate() {
        binding.setViewModel(viewModel)
    }

    override fun onInit() {
        // Closing logs cancel_coin_checkout with the feature key and finishes without calling
        // setResult, so the caller gets the default canceled result with no extra.
        binding!!.ivClose.setSingleClickListener {
            val analyticsExtras = viewModel.request.toAnalyticsParams()
            val logger = AnalyticsLoggerBuilder(this@MiniCoinCheckoutActivity).build()
            val bundle = Bundle()
            for ((key, value) in analyticsExtras.entries) {
                bundle.putString(key, value)
            }
            logger.tracker().logEvent(bundle, "cancel_coin_checkout")
            finish()
        }
        binding!!.coinBalanceView.setSingleClickListener {
            // open get coin pages
            startActivity(Intent(this@MiniCoinCheckoutActivity, MiniCoinMainActivity::class.java))
            // Creates the shared AdConfigManager if no instance exists yet, then prepares it on
            // every click.
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(this@MiniCoinCheckoutActivity)
            }
            AdConfigManager.instance!!.prepare()
            // Example: a request with featureKey "x" logs click_get_coins with feature=x and
            // button=balance. The other get-coins button sends button=get_coins instead.
            val analyticsExtras = viewModel.request.toAnalyticsParams().apply {
                put("button", "balance")
            }

            val logger = AnalyticsLoggerBuilder(this@MiniCoinCheckoutActivity).build()
            val bundle = Bundle()
            for ((key, value) in analyticsExtras.entries) {
                bundle.putString(key, value)
            }
            logger.tracker().logEvent(bundle, "click_get_coins")
        }

        binding!!.btnGetCoins.setSingleClickListener {
            // open get coin pages
            startActivity(Intent(this@MiniCoinCheckoutActivity, MiniCoinMainActivity::class.java))
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(this@MiniCoinCheckoutActivity)
            }
            AdConfigManager.instance!!.prepare()
            val analyticsExtras = viewModel.request.toAnalyticsParams().apply {
                put("button", "get_coins")
            }
            val logger = AnalyticsLoggerBuilder(this@MiniCoinCheckoutActivity).build()
            val bundle = Bundle()
            for ((key, value) in analyticsExtras.entries) {
                bundle.putString(key, value)
            }
            logger.tracker().logEvent(bundle, "click_get_coins")

        }
        binding!!.btnPay.setSingleClickListener {
            var rewardResult: MiniRewardResult
            val coinAmount = viewModel.request.amount
            val repository = viewModel.repository
            val balance = repository.balance

            // The purchase goes through only when the balance is at least the price. Otherwise the
            // failure branch runs and nothing is deducted.
            if (balance.value >= coinAmount) {
                // deduct the price from the stored balance, never going below zero
                val coinPreferences = repository.preferences
                // Example: a stored balance of 30 with a price of 50 gives max(30 - 50, 0) = 0,
                // and a stored balance of 80 gives 30.
                val newBalance = max(
                    max(coinPreferences.sharedPreferences().getInt("pref_coin_balance", 0), 0) - coinAmount,
                    0
                )
                // The new value is saved asynchronously with apply and also written to
                // balance.value, so the in-memory balance matches the stored one.
                val editor = coinPreferences.sharedPreferences().edit()
                editor.putInt("pref_coin_balance", newBalance).apply()
                balance.value = newBalance

                val analyticsExtras = viewModel.request.toAnalyticsParams()
                val logger = AnalyticsLoggerBuilder(this@MiniCoinCheckoutActivity).build()
                val bundle = Bundle()
                for ((key, value) in analyticsExtras.entries) {
                    bundle.putString(key, value)
                }
                logger.tracker().logEvent(bundle, "on_coin_checkout_success")
                rewardResult = MiniRewardResult(RewardResultCode.REWARD_ADDED, null)
            } else {
                // The message depends on connectivity: with an active or connecting network the
                // generic error string is used, otherwise the network error string is used.
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE)
                        as? ConnectivityManager
                val networkInfo = connectivityManager?.activeNetworkInfo
                val message = getString(if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    mini.moon.recommendation.R.string.error_message
                } else {
                    mini.moon.common.R.string.common_network_error_message
                })
                AnalyticsTracker2.trackError(
                    this@MiniCoinCheckoutActivity, "on_coin_checkout_error", message,
                    viewModel.request.toAnalyticsParams()
                )
                rewardResult = MiniRewardResult(RewardResultCode.REWARD_FAILED, message)
            }
            // Both outcomes return RESULT_OK, so the caller tells success from failure by the
            // MiniRewardResult code under arg_checkout_result.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("arg_checkout_result", rewardResult)
            })

            finish()
        }


        // Each call to onInit logs a view event carrying the feature key, plus a screen view.
        AnalyticsTracker2.trackEvent(this, "view_coin_checkout", viewModel.request.toAnalyticsParams())
        AnalyticsTracker2.trackScreen(this, "view_coin_checkout")
    }
}
