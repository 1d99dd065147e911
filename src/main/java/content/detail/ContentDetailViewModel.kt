/*
 * A view model for one content item's detail screen that holds the item in LiveData, tracks a free
 * download allowance and starts job objects that observe, mark purchased, download or cancel the
 * item. On construction it derives the allowance limits from remote config, local usage limits and
 * shared preferences, starts observing the item, and collects purchased products to mark the item
 * purchased and log an analytics event. requestDownload picks between a free path, which spends
 * one unit of the allowance stored under "pref_download_remain_amount", and a paid path, which
 * posts the timeout and purchase signature to downloadResultEvent. refreshContent rereads that
 * same preference key.
 */
package content.detail

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.core.Analytics
import app.launch.NetworkViewModel
import app.store.AddonContentMapper
import app.repo.ContentRepo
import app.repo.RepoSettings

import billing.BillingClient2
import billing.LifecycleTracker

import core.data.repo.AppConfig

import app.livedata.StartupLiveData

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.max

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import mini.tools.minecraftaddons.presentation.model.ContentUiModel

import ui.AnalyticsLoggerBuilder
import ui.AnalyticsTracker

class ContentDetailViewModel(content: ContentUiModel,
                             val mainRepo: ContentRepo,
                             val contentUiModelMapper: AddonContentMapper,
                             val billingRepository: LifecycleTracker,
                             val limitedUsageManager: BillingClient2,
                             val coreRemoteConfigRepo: AppConfig,
                             val remoteConfigRepo: RepoSettings) : NetworkViewModel() {
    val contentLiveData = MutableLiveData(content)
    val downloadResultEvent = StartupLiveData<Pair<Int, String?>>()
    val refreshEvent = StartupLiveData<Unit>()
    val navigateEvent = StartupLiveData<Unit>()
    /**
     * Captured once at construction, while requestDownload asks limitedUsageManager.isEnabled()
     * again on every call.
     */
    val limitedUsageEnabled: MutableLiveData<Boolean?>
    /**
     * Never below 1: a remote value of 0 becomes null, so the local reward amount or 3 is used,
     * and a local reward of 0 still ends as max(0, 1) = 1.
     */
    val maxDownloadAmount: Int
    val remainAmountLiveData: MutableLiveData<Int>
    val remainEmptyEvent = StartupLiveData<Unit>()
    var pendingDownloadId: Long? = null

    /**
     * Set to true when a free download is requested with no allowance left.
     */
    val downloadLimitReached = AtomicBoolean(false)

    init {
        limitedUsageEnabled = MutableLiveData(limitedUsageManager.isEnabled())
        // Remote values that are not positive fall back to the local limits, then to 3
        val rewardAmount = limitedUsageManager.remoteConfig.getLong("download" + "_reward_amount")
                .takeIf { it > 0L }
        maxDownloadAmount = max(rewardAmount?.toInt()
                ?: limitedUsageManager.usageLimits["download"]?.rewardAmount ?: 3, 1)
        val preferences = limitedUsageManager.preferences
        val initialAmount = limitedUsageManager.remoteConfig.getLong("download" + "_initial_amount")
                .takeIf { it > 0L }
        // Used only as the default when no count is stored, and floored at 0 rather than 1; with a
        // remote initial amount of 5 and nothing stored, the count starts at 5.
        val defaultRemainAmount = max(initialAmount?.toInt()
                ?: limitedUsageManager.usageLimits["download"]?.initialAmount ?: 3, 0)
        // A stored negative count is shown as 0.
        val remainAmount = max(preferences.sharedPreferences
                .getInt("pref_download_remain_amount", defaultRemainAmount), 0)
        remainAmountLiveData = MutableLiveData(remainAmount)

        val contentId = content.id
        viewModelScope.launch {
            ObserveContentJob(this@ContentDetailViewModel, contentId).execute()
        }

        // Listen for purchases of the content
        viewModelScope.launch {
            billingRepository.billingDataSource.purchasedProducts.asSharedFlow().collect { purchasedProducts ->
                if (purchasedProducts.contains("content")) {
                    // Launched as a separate coroutine so the purchase collector keeps receiving
                    // updates while the item is marked purchased.
                    viewModelScope.launch {
                        MarkPurchasedJob(this@ContentDetailViewModel).execute()
                    }
                    // Analytics must be initialised before a purchase of "content" arrives,
                    // otherwise this throws.
                    val analytics = Analytics.instance!!
                    // With no content loaded the parameters are null and the event is logged with
                    // an empty bundle.
                    val eventParams = contentLiveData.value?.toEventParams()
                    val tracker: AnalyticsTracker = AnalyticsLoggerBuilder(analytics).request()
                    val bundle = Bundle()
                    eventParams?.forEach { (key, value) -> bundle.putString(key, value) }
                    tracker.eventLogger().logEvent(bundle, "content_purchase_successfully")
                }
            }
        }
    }

    /** Marks the loaded content purchased, as after a paid checkout. */
    fun markPurchased(): Job = viewModelScope.launch {
        MarkPurchasedJob(this@ContentDetailViewModel).execute()
    }

    /**
     * False when remote config unlocks all content, when no content is loaded, when the price is
     * null or 0, or when the item is already purchased; a price of 1.99 on an unpurchased item
     * gives true.
     */
    fun requiresPurchase(): Boolean {
        if (coreRemoteConfigRepo.isContentUnlocked()) {
            return false
        }
        val content = contentLiveData.value ?: return false
        return content.price?.let { price ->
            price > 0.0 && !content.isPurchased
        } ?: false
    }

    /** Request to download the content.
     * 1. paid: the purchase state is posted to [downloadResultEvent], with the signature when purchased
     * 2. free: one remaining download is used up while limited usage is enabled
     * */
    fun requestDownload(): Job = viewModelScope.launch {
        if (!requiresPurchase()) {
            if (limitedUsageManager.isEnabled()) {
                // LiveData and the stored preference are both decremented, so a count of 2 becomes
                // 1 in each and refreshContent later reads a matching value.
                val count = remainAmountLiveData.value ?: 0
                if (count > 0) {
                    remainAmountLiveData.value = count - 1
                    limitedUsageManager.preferences.sharedPreferences.edit()
                            .putInt("pref_download_remain_amount", max(count - 1, 0)).apply()
                } else {
                    // With no allowance left no download starts; the flag and remainEmptyEvent
                    // tell observers why.
                    downloadLimitReached.set(true)
                    remainEmptyEvent.value = Unit
                    return@launch
                }
            }
            // A nested launch lets the job returned by requestDownload complete without waiting
            // for the download.
            viewModelScope.launch {
                DownloadContentJob(this@ContentDetailViewModel).execute()
            }
            return@launch
        }

        val timeout = remoteConfigRepo.timeoutMillis

        // check whether the content has been purchased
        val result = billingRepository.observePurchaseState("content").first()
        if (result == true) {
            val signature = billingRepository.purchaseSignature("content").first()
            downloadResultEvent.value = Pair(timeout, signature)
            return@launch
        }

        // not purchased: report without a signature
        downloadResultEvent.value = Pair(timeout, null)
    }

    /**
     * Reads the free download count again after the reward flow, which adds its reward to the
     * stored count; a stored negative count is shown as 0.
     */
    fun refreshContent() {
        val preferences = limitedUsageManager.preferences.sharedPreferences
        // Defaults to 0 when nothing is stored, unlike the remote or local initial amount used in
        // init.
        remainAmountLiveData.value = max(preferences.getInt("pref_download_remain_amount", 0), 0)
    }

    /** Cancels the download of the content and deletes what it left. */
    fun cancelDownload(): Job = viewModelScope.launch {
        CancelDownloadContentJob(this@ContentDetailViewModel).execute()
    }
}
