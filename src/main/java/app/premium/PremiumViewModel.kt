/*
 * Exposes whether the "premium" product is purchased and combines that with a premium flag saved
 * in SharedPreferences. A MediatorLiveData re-runs syncPremiumState whenever either source
 * changes. That method decides premium status and turns ads off for premium accounts.
 */
package app.premium

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.launch.NetworkViewModel
import app.config.AdConfigManager
import app.core.Analytics
import billing.LifecycleTracker

class PremiumViewModel(
        billingRepository: LifecycleTracker
) : NetworkViewModel() {

    /**
     * Stays null until the underlying flow emits while observed, and syncPremiumState treats null
     * as not currently purchased.
     */
    val premiumState = billingRepository.billingDataSource.isPurchased("premium").asLiveData()


    init {
        // Throws if Analytics.instance has not been set before this view model is created.
        val premiumHistory = Analytics.instance.getSharedPreferences(
                "AppBillingHelper",
                Context.MODE_PRIVATE
        ).getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)

        // Seeds the mediator with the stored flag, so it has a value to react to before billing
        // reports.
        val isPremiumHistory = MutableLiveData<Boolean>(premiumHistory)
        val result = MediatorLiveData<Boolean>().apply {
            addSource(premiumState) {
                syncPremiumState(this@PremiumViewModel, this)
            }
            addSource(isPremiumHistory) {
                syncPremiumState(this@PremiumViewModel, this)
            }
        }
        val specialState = billingRepository.getPriceFlow("premium").asLiveData()


    }
    companion object {
        @JvmStatic
        fun syncPremiumState(viewModel: PremiumViewModel, mediator : MediatorLiveData<Boolean>) {
            // Reads the latest value of the purchase LiveData rather than the value that triggered
            // the call.
            val isPremiumCurrent = viewModel.premiumState.value
            // A current purchase wins. Otherwise the stored preference is re-read, so a false or
            // null purchase state with a stored true still gives true.
            val hasPremiumHistory = if (isPremiumCurrent == true) {
                true
            } else {
                val premiumHistory =
                    Analytics.instance.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
                        .getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)
                premiumHistory
            }
            // For example, current false and stored true set true here, and adsEnabled then
            // becomes false.
            mediator.value = hasPremiumHistory

            val context = Analytics.instance
            // Creates the shared AdConfigManager on first use, so the non-null assertion below
            // cannot fail.
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(context)
            }
            val adConfigManager = AdConfigManager.instance!!
            // Ads stay enabled only for accounts without premium
            adConfigManager.config?.settings?.adsEnabled = hasPremiumHistory.not()

        }
    }
}
