package mini.moon.core.presentation.ui.coin.main

import app.config.AdConfigManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseBindingActivity
import billing.BillingService
import coin.CoinAdapter
import coin.CoinViewModel
import databinding.MiniCoinMainActivityBinding
import ui.reward.DailyRewardDialog
import coins.model.GetCoinItem
import mini.moon.ads.AdManager
import mini.moon.ads.rewarded.model.MiniRewardError
import mini.moon.ads.rewarded.model.MiniRewardRequest
import mini.moon.ads.rewarded.model.MiniRewardSuccess
import mini.moon.ads.rewarded.result.MiniRewardedAdsErrorActivity
import mini.moon.ads.rewarded.result.MiniRewardedAdsSuccessActivity
import mini.moon.core.R
import mini.moon.core.data.entity.coin.CoinType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import repository.CoinBalanceRepository
import reward.RewardDialogHelper
import ui.AnalyticsLoggerBuilder
import ui.AnalyticsTracker2
import kotlin.LazyThreadSafetyMode

class MiniCoinMainActivity : BaseBindingActivity<MiniCoinMainActivityBinding, CoinViewModel>() {
    private val billingService: BillingService by inject()
    private val rewardService: CoinBalanceRepository by inject()
    override val viewModel: CoinViewModel by viewModel(mode = LazyThreadSafetyMode.NONE)
    private val coinAdapter: CoinAdapter by lazy {
        CoinAdapter(
            ::onItemClick
        )
    }

    /**
     * Created as a property initializer so it is registered before the activity reaches STARTED,
     * which the activity result API requires; registering later throws.
     */
    private val rewardLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), this@MiniCoinMainActivity::onRewardActivityResult
    )

    /**
     * Empty on purpose in effect: the outcome of a reward flow reaches this screen through
     * viewModel events, not through this callback.
     */
    private fun onRewardActivityResult(result: ActivityResult) {
    }

    override fun hasToolbar(): Boolean = false
    override fun getLayoutId(): Int = R.layout.mini_coin_main_activity

    override fun observeViewModel() {
        viewModel.balance.observe(this) {
            binding.balanceView.setBalance(it)
        }
        viewModel.coinItems.observe(this) {
            coinAdapter.submitList(it)
        }
        viewModel.buyCoinsEvent.observe(this) {
            it.buyCoins()
        }
        viewModel.payErrorEvent.observe(this) {
            val message = getString(R.string.common_pay_error_message)
            val result = MiniRewardError("coin", message)
            Intent(this, MiniRewardedAdsErrorActivity::class.java)
                .also { it.putExtra("arg_reward_result", result) }
                .also { startActivity(it) }
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(this)
            }
            // Created lazily with this activity as context when no shared instance exists yet, so
            // the non-null assertion cannot fail unless another thread clears it.
            AdConfigManager.instance!!.onRewardResultShown()
        }
        viewModel.coinsReceivedEvent.observe(this) {
            it.onReceivedCoinsSuccess()
        }
        viewModel.showDailyRewardEvent.observe(this) {
            val supportFragmentManager = supportFragmentManager
            val tag = DailyRewardDialog::class.java.name
            // A dialog with this tag may already be attached, for example after a configuration
            // change re-delivers the event; showing a second copy is skipped.
            supportFragmentManager.findFragmentByTag(tag) ?: run {
                DailyRewardDialog().show(supportFragmentManager, tag)
            }
        }
    }

    override fun setupViews() {
        binding.backButton.setOnClickListener { finish() }
        binding.coinList.adapter = coinAdapter

        AnalyticsTracker2.logEvent(this, "view_coin_main", null)
        AnalyticsTracker2.logScreen(this, "view_coin_main")

        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        // Shows a rewarded ad for the "reward_coin" placement each time the views are set up,
        // which includes every recreation of the activity.
        AdManager.instance!!.showRewarded(this, "reward_coin")
    }

    private fun GetCoinItem.buyCoins() {
        billingService.purchase(this@MiniCoinMainActivity, itemId)
    }

    private fun GetCoinItem.onReceivedCoinsSuccess() {
        // Only a total above 1 takes the plural string, so 0 and 1 both use the singular text.
        val message = if (totalAmount > 1) {
            getString(R.string.common_coin_received_message_plural, totalAmount)
        } else {
            getString(R.string.common_coin_received_message_singular, totalAmount)
        }
        val result = MiniRewardSuccess("coin", message)
        Intent(this@MiniCoinMainActivity, MiniRewardedAdsSuccessActivity::class.java)
            .also { it.putExtra("arg_reward_result", result) }
            .also { startActivity(it) }
        if (AdConfigManager.instance == null) {
            AdConfigManager.instance = AdConfigManager(this@MiniCoinMainActivity)
        }
        AdConfigManager.instance!!.onRewardResultShown()
    }

    private fun onItemClick(item: GetCoinItem) {
        val params = item.toQueryParams()
        val logger = AnalyticsLoggerBuilder(this).build()
        val bundle = Bundle()
        // Each query parameter becomes a string entry of the analytics bundle; a repeated key
        // keeps the last value.
        params.entries.forEach { bundle.putString(it.key, it.value) }
        logger.client().logEvent(bundle, "click_get_coin_item")
        // Stored before branching so a later purchase or reward callback in the viewModel can tell
        // which item it belongs to.
        viewModel.selectedItem = item
        when (item.type) {
            CoinType.AD -> {
                val supportFragmentManager = supportFragmentManager
                val title = if (item.totalAmount > 1) {
                    getString(R.string.common_get_free_coins, item.totalAmount)
                } else {
                    getString(R.string.common_get_free_coin, item.totalAmount)
                }
                val message = if (item.totalAmount > 1) {
                    getString(R.string.common_get_coins_message, item.totalAmount)
                } else {
                    getString(R.string.common_get_coin_message, item.totalAmount)
                }
                // The final false argument is passed through to the reward flow unchanged;
                // "reward_coin" matches the placement used in setupViews.
                val requestData = MiniRewardRequest("coin", "reward_coin", title, message, false)
                RewardDialogHelper.show(
                    this,
                    supportFragmentManager,
                    this,
                    requestData,
                    rewardLauncher,
                    null
                )
            }

            CoinType.IN_APP -> {
                viewModel.handleItemClickSuspend(item)
            }

            CoinType.HUAWEI_PRODUCT -> {
                // This type starts no flow here, so the selection set just above is dropped again.
                viewModel.selectedItem = null
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
