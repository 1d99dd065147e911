/*
 * Forwards callbacks from many listener interfaces to one stored target, casting the target and
 * any arguments to the types each callback expects and then calling a method on the target or a
 * static helper. The kind number picks the behaviour where one interface method serves several
 * targets: apply_2, a(source, m_), a(Boolean), invoke, onSuccess and onActivityResult branch on
 * it, and the other overrides ignore it. A target or argument of the wrong type fails at the cast
 * with ClassCastException. The two activity-result branches read a MiniRewardResult from the
 * returned Intent, update download quota or premium-pack state, open a success or error activity,
 * and report the shown result to a shared tracker that is created on first use.
 */
package app.reward.callbacks

import addons.minecraft.pe.free.R

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.z_2
import androidx.lifecycle.MutableLiveData

import transport.store.q_2

import c6.b_2

import com.amazon.aps.ads.util.ApsMraidHandler
import com.amazon.device.ads.DTBMRAIDCloseButtonListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl_2
import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.adapters.yandex.YandexNetwork
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.d8_2
import com.ironsource.y4
import com.my.target.InstreamResearch
import com.my.target.b8_2
import com.my.target.f3_2
import com.my.target.h3_2
import com.my.target.instreamads.InstreamAd
import com.my.target.l_2
import com.my.target.m_2
import com.my.target.o2_2
import com.my.target.r0_2
import com.my.target.u2_2
import com.my.target.xa_2
import com.my.target.za_2
import com.tapjoy.TJTaskHandler
import com.tapjoy.TapjoyConnectCore
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface
import com.yandex.mobile.ads.common.InitializationListener

import content.detail.ContentDetailFragment as DownloadFragment

import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.TrackSelectionParameters
import io.bidmachine.media3.common.text.CueGroup
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.v_2

import java.util.Objects

import mini.moon.ads.rewarded.model.MiniRewardError
import mini.moon.ads.rewarded.model.MiniRewardResult
import mini.moon.ads.rewarded.model.MiniRewardSuccess
import mini.moon.ads.rewarded.result.MiniRewardedAdsErrorActivity
import mini.moon.ads.rewarded.result.MiniRewardedAdsSuccessActivity

import org.zaldetra.sdk.adapter.AdEvent
import org.zaldetra.sdk.ads.Ad
import org.zaldetra.sdk.ads.rewarded.Reward
import org.zaldetra.sdk.logs.logging.impl.LogExtKt

import p8.c0_2

import app.recommendation.ui.PacksFragment as PremiumPackFragment

import reward.RewardResultCode as RewardStatus

import ta.j_2

import app.config.AdConfigManager as RewardFlowTracker

import u5.s_2

import vb.o_2

import x5.c_2

import y1.d_2
import y1.h_2

/**
 * Single implementation of many callback interfaces; [kind] selects the behaviour
 * where one interface is shared by several kinds of [target].
 */
class CallbackRouter(val target: Any?, val kind: Int) :
    DTBMRAIDCloseButtonListener,
    n.a_2<Any?, Any?>,
    InitializationListener,
    b_2.a_2<Any?>,
    q_2.a_2<Any?, Any?>,
    CacheWriter.ProgressListener,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any>,
    y4.d_2,
    f3_2.b_2,
    r0_2.a_2,
    l_2.b_2,
    o2_2.b_2,
    za_2.a_2,
    TJTaskHandler<Any?>,
    h_2.b_2,
    com.vungle.ads.internal.h_2.b_2,
    o_2,
    sc.b_2.g_2,
    sc.h_2.a_2,
    ListenerSet.Event<Any>,
    z_2,
    ActivityResultCallback<ActivityResult> ,
    OnUserEarnedRewardListener{

    /**
     * Calls a() on the target; kind is not consulted.
     */
    override fun a() {
        (target as b8_2).a()
    }

    /**
     * Kinds 1 and 2 pass the input as tl_2 to a static helper and return what it returns; every
     * other kind treats the target as an event store and the input as a Cursor.
     */
    override fun apply_2(input: Any?): Any? {
        when (kind) {
            1 -> return com.applovin.impl.sdk.ad.b_2.z(target as com.applovin.impl.sdk.ad.b_2, input as tl_2)
            2 -> return AppLovinNativeAdImpl.c(target as n.a_2<Any?, Any?>, input as tl_2)
            else -> {
                val eventStore = target as q_2
                val cursor = input as Cursor
                // Walks the cursor from its current position to the end, reading column 0 as an
                // Int and column 1 as a String, and passes each pair to g with MESSAGE_TOO_OLD; an
                // empty cursor makes no calls, the cursor is left open, and the result is null.
                while (cursor.moveToNext()) {
                    val id: Int = cursor.getInt(0)
                    val name: String = cursor.getString(1)
                    eventStore.g(id, c_2.a_2.MESSAGE_TOO_OLD, name)
                }
                return null
            }
        }
    }

    /**
     * The target lambda runs only when the key is exactly "common_error_request_key" and the
     * lambda is non-null; any other key, or a null target, does nothing, and the bundle is never
     * read.
     */
    override fun b(bundle: Bundle, requestKey: String) {
        val onError = target as (() -> Any?)?
        if (requestKey == "common_error_request_key" && onError != null) {
            onError.invoke()
        }
    }

    /**
     * Returns the target itself, so a target that is not a List throws here.
     */
    override fun d(): List<*> {
        return target as List<*>
    }

    /**
     * Calls c.a(context, 1) once for each transport context that initializer.b.Y() returns, in
     * that order, and always returns null; an empty collection makes no calls.
     */
    override fun execute(): Any? {
        val initializer = target as a6.l_2
        for (transportContext: s_2 in initializer.b.Y()) {
            initializer.c.a(transportContext, 1)
        }
        return null
    }

    /**
     * Forwards to a static helper with the target as its only argument.
     */
    override fun useCustomButtonUpdated() {
        ApsMraidHandler.e(target as ApsMraidHandler)
    }

    /**
     * Forwards the event to a static helper together with the target.
     */
    override fun a(d8_: d8_2) {
        com.ironsource.sdk.controller.v_2.l(target as com.ironsource.sdk.controller.v_2, d8_)
    }

    /**
     * Kind 10 casts the source to h3_2 for InstreamResearch; any other kind casts it to u2_2 for
     * InstreamAd.
     */
    override fun a(source: com.my.target.q_2, m_: m_2) {
        when (kind) {
            10 -> InstreamResearch.a(target as InstreamResearch, source as h3_2, m_)
            else -> InstreamAd.a(target as InstreamAd, source as u2_2, m_)
        }
    }

    /**
     * Kind 13 uses a static helper on o2_2; other kinds call a(z) directly on the target as xa_2.
     */
    override fun a(z: Boolean) {
        when (kind) {
            13 -> o2_2.a(target as o2_2, z)
            else -> (target as xa_2).a(z)
        }
    }

    /**
     * Returns the value only when both c(name) and its b() are non-null; if either is null, vb.b_2
     * is thrown with the name in the message, so a name that is present but has a null value is
     * treated like an unknown name.
     */
    override fun get(name: String): Any {
        val variableController = target as j_2
        variableController.c(name)?.b()?.let {
            return it
        }
        throw vb.b_2("Unknown variable $name", null)
    }

    /**
     * Kind 22 passes track selection parameters and kind 23 passes a cue group; every other kind
     * passes the target as an analytics event time to DefaultAnalyticsCollector.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            22 -> v_2.k(target as TrackSelectionParameters, listener as Player.Listener)
            23 -> v_2.c_2.c(target as CueGroup, listener as Player.Listener)
            else -> DefaultAnalyticsCollector.U(target as AnalyticsListener.EventTime, listener as AnalyticsListener)
        }
    }

    /**
     * The view may be null and is passed on as it is.
     */
    override fun onImpression(view: View?) {
        com.vungle.ads.r0_2.d(target as com.vungle.ads.r0_2, view)
    }

    override fun onInitializationCompleted() {
        YandexNetwork.a(target as AdNetworkInitializationListener)
    }

    /**
     * Forwards every argument unchanged to the bridge's onHandleCallback.
     */
    override fun onPostMessage(
        view: WebView?,
        webMessageCompat: d_2?,
        uri: Uri?,
        isMainFrame: Boolean,
        replyProxy: y1.a_2?
    ) {
        (target as WebViewBridgeInterface).onHandleCallback(
            view,
            webMessageCompat,
            uri,
            isMainFrame,
            replyProxy
        )
    }

    /**
     * The result must be a String, or the cast throws before the call.
     */
    override fun onComplete(result: Any?) {
        TapjoyConnectCore.c(target as TapjoyConnectCore, result as String)
    }

    /**
     * Passes all three byte counts straight to ProgressiveDownloader's static helper.
     */
    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.a(target as ProgressiveDownloader, requestLength, bytesCached, newBytesCached)
    }

    /**
     * Copies the finished task's outcome into the TaskCompletionSource; the local val shadows the
     * target property.
     */
    override fun then(results: Task<Any?>): Any? {
        val target = target as TaskCompletionSource<Any?>
        if (
            results.isSuccessful
        ) {
            // trySetResult and trySetException return false rather than throw when the source has
            // already completed, so a second completion has no effect.
            target.trySetResult(results.result)
        } else {
            // If a failed task carries no exception, requireNonNull throws NullPointerException
            // and the source is left incomplete.
            target.trySetException(
                Objects.requireNonNull(results.exception)!!
            )
        }
        return null
    }

    override fun onSuccess(info: Any?) {
        when(kind){
            // Kind 8 acts only when target.g.b() is true and info.h.a() is non-null; otherwise
            // nothing happens.
            8->{
                info as c0_2
                target as FirebaseMessaging
                if (target.g.b() && info.h.a() != null) {
                    val shouldEstablishDirectChannel: Boolean
                    // The flag is read while holding info's monitor, and h(0L) is called only when
                    // it is false.
                    synchronized(info) { shouldEstablishDirectChannel = info.g }
                    if (!shouldEstablishDirectChannel) {
                        info.h(0L)
                    }
                }
            }
            else->{
                // Every kind other than 8 passes the app set id info to a static helper together
                // with the target.
                com.vungle.ads.internal.platform.a_2.b(
                    target as com.vungle.ads.internal.platform.a_2,
                    info as AppSetIdInfo
                )
            }
        }

    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val adCallbackListener = target as org.zaldetra.gam.impl.j_2
        // Logs the reward item and the listener before anything else, so the log line appears even
        // when no reward event follows.
        LogExtKt.logInfo("GamRewarded", "onUserEarnedReward $rewardItem: $adCallbackListener")
        val currentAd: Ad? = adCallbackListener.e.getAd()

        // When no ad is current, the reward is logged but no OnReward event is emitted.
        currentAd?.let {
            val reward = Reward(rewardItem.getType(), rewardItem.getAmount())
            adCallbackListener.emitEvent(AdEvent.OnReward(currentAd, reward))
        }

    }

    /**
     * Kind 26 handles a reward flow for the download screen; every other kind handles a
     * premium-pack checkout.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            26 -> {
                val fragment = target as DownloadFragment
                val data: Intent? = result.data
                // -1 is Activity.RESULT_OK; any other code, or an Intent with no data, leaves the
                // result null, and the null case falls through to the no-result branch.
                val rewardResult: MiniRewardResult? = if (result.resultCode == -1 && data != null) {
                    data.getParcelableExtra<MiniRewardResult>("arg_reward_result")
                } else {
                    null
                }
                // Only the no-result path clears downloadLimitReached here.
                when (rewardResult?.status) {
                    RewardStatus.REWARD_ADDED -> {
                        val quotaManager = fragment.viewModel.limitedUsageManager
                        val remainAmountLiveData: MutableLiveData<Int> = fragment.viewModel.remainAmountLiveData
                        val rewardAmount = fragment.viewModel.maxDownloadAmount
                        // A missing LiveData value counts as 0; for example, a remaining amount of
                        // 2 and a maxDownloadAmount of 3 give 5.
                        val newAmount = (remainAmountLiveData.value ?: 0) + rewardAmount
                        remainAmountLiveData.value = newAmount
                        val downloadPreferences = quotaManager.preferences
                        // Only the stored preference is clamped at 0, so a remaining amount of -5
                        // plus 3 shows -2 in the LiveData but stores 0.
                        val max = Math.max(newAmount, 0)
                        val editor = downloadPreferences.sharedPreferences.edit()
                        editor.putInt("pref_download_remain_amount", max).apply()
                        val context = fragment.requireContext()
                        // Amounts above 1 use the plural string; 1 or less, including 0, uses the
                        // singular one.
                        val message = if (fragment.viewModel.maxDownloadAmount > 1) {
                            fragment.getString(
                                R.string.reward_amount_received_message_plural,
                                fragment.viewModel.maxDownloadAmount
                            )
                        } else {
                            fragment.getString(
                                R.string.reward_amount_received_message_singular,
                                fragment.viewModel.maxDownloadAmount
                            )
                        }
                        val success = MiniRewardSuccess("download", message)
                        val intent = Intent(context, MiniRewardedAdsSuccessActivity::class.java)
                        intent.putExtra("arg_reward_result", success)
                        // A registered launcher delivers the success activity's result back to the
                        // fragment; without one, the activity is started directly and no result is
                        // returned.
                        val successLauncher = fragment.successLauncher
                        if (successLauncher != null) {
                            successLauncher.launch(intent)
                        } else {
                            context.startActivity(intent)
                        }
                        // The shared tracker is created from this context the first time a result
                        // is shown and is reused after that.
                        if (RewardFlowTracker.instance == null) {
                            RewardFlowTracker.instance = RewardFlowTracker(context)
                        }
                        RewardFlowTracker.instance!!.onRewardResultShown()
                    }
                    RewardStatus.REWARD_FAILED -> {
                        val context = fragment.requireContext()
                        // rewardResult is non-null here because its status matched REWARD_FAILED.
                        val error = MiniRewardError("download", rewardResult!!.error)
                        val intent = Intent(context, MiniRewardedAdsErrorActivity::class.java)
                        intent.putExtra("arg_reward_result", error)
                        // Same launcher preference as the success path, using the fragment's error
                        // launcher.
                        val errorLauncher = fragment.errorLauncher
                        if (errorLauncher != null) {
                            errorLauncher.launch(intent)
                        } else {
                            context.startActivity(intent)
                        }
                        if (RewardFlowTracker.instance == null) {
                            RewardFlowTracker.instance = RewardFlowTracker(context)
                        }
                        RewardFlowTracker.instance!!.onRewardResultShown()
                    }
                    else -> fragment.viewModel.downloadLimitReached.set(false)
                }
            }
            else -> {
                // The checkout result is read from "arg_checkout_result", while the activities
                // opened here still receive theirs under "arg_reward_result".
                val fragment = target as PremiumPackFragment
                val data: Intent? = result.data
                val rewardResult: MiniRewardResult? = if (result.resultCode == -1 && data != null) {
                    data.getParcelableExtra<MiniRewardResult>("arg_checkout_result")
                } else {
                    null
                }
                when (rewardResult?.status) {
                    RewardStatus.REWARD_ADDED -> {
                        val pack = fragment.selectedCategory
                        // The pack is marked done under a key that ends with its id, for example
                        // pack 7 gives "pref_is_done_premium_pack_7"; with no selected category
                        // nothing is stored, but the refresh and the success screen still follow.
                        if (pack != null) {
                            val keyValueStore = fragment.keyValueStore.value
                            val packId = pack.id
                            val key = "pref_is_done_premium_pack_" + packId
                            keyValueStore.putBoolean(key, true)
                        }
                        // Republishes the pack list so observers pick up the change after checkout.
                        fragment.refresh()
                        val context = fragment.requireContext()
                        val message = fragment.getString(mini.moon.core.R.string.common_coin_checkout_success)
                        val success = MiniRewardSuccess("premium_pack", message)
                        val intent = Intent(context, MiniRewardedAdsSuccessActivity::class.java)
                        intent.putExtra("arg_reward_result", success)
                        // This branch has no launchers, so both outcomes start their activity
                        // directly and return no result to the fragment.
                        context.startActivity(intent)
                        if (RewardFlowTracker.instance == null) {
                            RewardFlowTracker.instance = RewardFlowTracker(context)
                        }
                        RewardFlowTracker.instance!!.onRewardResultShown()
                    }
                    RewardStatus.REWARD_FAILED -> {
                        val context = fragment.requireContext()
                        // rewardResult is non-null here because its status matched REWARD_FAILED.
                        val error = MiniRewardError("premium_pack", rewardResult!!.error)
                        val intent = Intent(context, MiniRewardedAdsErrorActivity::class.java)
                        intent.putExtra("arg_reward_result", error)
                        context.startActivity(intent)
                        if (RewardFlowTracker.instance == null) {
                            RewardFlowTracker.instance = RewardFlowTracker(context)
                        }
                        RewardFlowTracker.instance!!.onRewardResultShown()
                    }
                    else -> {}
                }
                // Runs after every outcome, including cancellation, so the next checkout result
                // starts with no pack selected.
                fragment.selectedCategory = null
            }
        }
    }


}
