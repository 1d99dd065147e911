/*
 * Lets one object serve as any of many single-method callbacks by forwarding each call to the
 * target it was built with. Each override casts target to the type it needs and passes the
 * callback arguments on, usually to one method of that type. Where a method name is shared by
 * several interfaces, or must route to different targets, kind picks the branch. The other
 * overrides ignore kind. A caller must pair the target with the interface the adapter is
 * registered under, since a mismatch throws ClassCastException on the first callback. A few
 * overrides act directly: they emit ad events only for a loaded ad, run a pending config refresh,
 * or update a fragment from an activity result.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ViewDataBinding
import extensions.toRevenue
import app.ui.binding.MainBinding
import app.home.HomeFragment
import app.config.AdConfigManager
import app.config2.ConfigRepository
import content.detail.ContentDetailFragment
import reward.RewardResultCode
import restore.StateForwarder
import savedstate.StateRegistry
import store.EventStore
import sync.SynchronizedTask
import variables.VariableController
import expressions.VariableProvider
import metrics.Gauge
import metrics.Meter
import mini.moon.ads.rewarded.model.MiniRewardError
import mini.moon.ads.rewarded.model.MiniRewardResult
import mini.moon.ads.rewarded.result.MiniRewardedAdsErrorActivity
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.OnConsentFormDismissedListener
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnFailureListener
import com.my.target.ads.BaseInterstitialAd
import com.my.target.g4_2
import com.my.target.n4_2
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.NativeBannerAd
import com.my.target.o2_2
import com.my.target.t4_2
import com.my.target.u6_2
import com.my.target.x6_2
import com.my.target.z0_2
import com.tapjoy.TJTaskHandler
import com.tapjoy.TapjoyConnectCore
import com.vungle.ads.r1_2
import com.vungle.ads.u_2
import com.yandex.mobile.ads.impl.nf1
import io.bidmachine.media3.common.AudioAttributes
import io.bidmachine.media3.common.FlagSet
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.Tracks
import io.bidmachine.media3.common.VideoSize
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.exoplayer.v_2
import io.bidmachine.media3.extractor.BinarySearchSeeker
import io.bidmachine.media3.extractor.FlacStreamMetadata
import java.util.concurrent.CountDownLatch
import org.zaldetra.sdk.adapter.AdEvent
import org.zaldetra.sdk.ads.Ad

/**
 * 한 클래스 파일로 취합된 SAM(단일 추상 메소드) 콜백/리스너 어댑터 모음.
 * 각 kind 가 기존 어댑터 1개에 대응한다.
 */
class ListenerAdapter(
    val target: Any,
    val kind: Int,
) :
    OnConsentFormLoadFailureListener,
    StateRegistry.Listener,
    SynchronizedTask,
    nf1.b_2,
    com.my.target.l_2.b_2,
    z0_2.a_2,
    o2_2.b_2,
    com.my.target.d_2.a_2,
    TJTaskHandler<String>,
    com.vungle.ads.internal.h_2.b_2,
    VariableProvider,
    Meter.Reader,
    ListenerSet.Event<Player.Listener>,
    ListenerSet.IterationFinishedEvent<Player.Listener>,
    BinarySearchSeeker.SeekTimestampConverter,
    OnFailureListener,
    ActivityResultCallback<ActivityResult>,
    OnPaidEventListener,
    InneractiveFullScreenAdRewardedListener {

    /**
     * A null Context is passed unchanged, together with the cast target.
     */
    override fun a(context: Context?) {
        val t4 = target as t4_2
        t4_2.a(t4, context)
    }

    /**
     * A null Bundle is forwarded as is to the forwarder's delegate.
     */
    override fun restoreState(state: Bundle?) {
        val forwarder = target as StateForwarder
        forwarder.delegate.restoreState(state)
    }

    override fun c() {
        val n4 = target as n4_2
        n4.h()
    }

    /**
     * The value returned is whatever Gauge.read yields for this gauge.
     */
    override fun readState(): Int {
        val gauge = target as Gauge
        return Gauge.read(gauge)
    }

    /**
     * The ad is read from adapter.e when the payment arrives. If no ad is loaded, the paid event
     * is dropped. Otherwise the AdValue is converted with toRevenue into a PaidRevenue event.
     */
    override fun onPaidEvent(adValue: AdValue) {
        val adapter = target as org.zaldetra.admob.impl.g_2
        val loadedAd: Ad? = adapter.e.getAd()
        if (loadedAd != null) {
            adapter.emitEvent(AdEvent.PaidRevenue(loadedAd, toRevenue(adValue)))
        }
    }

    override fun execute(): Any? {
        val store = target as EventStore
        return store.readAll()
    }

    /**
     * This returns null both when no variable has that name and when the variable's current value
     * is null, so callers cannot tell the two apart.
     */
    override fun get(variableName: String): Any? {
        val controller = target as VariableController
        val variable = controller.findVariable(variableName)
        return variable?.currentValue()
    }

    /**
     * Kind 19 expects Tracks, kind 20 expects AudioAttributes, and every other kind expects
     * VideoSize.
     */
    override fun invoke(p0: Player.Listener) {
        when (kind) {
            19 -> {
                val tracks = target as Tracks
                SimpleBasePlayer.D(tracks, p0)
            }
            20 -> {
                val attributes = target as AudioAttributes
                v_2.m(attributes, p0)
            }
            else -> {
                val videoSize = target as VideoSize
                v_2.c_2.e(videoSize, p0)
            }
        }
    }

    /**
     * The ad spot argument is ignored. The reward is emitted with a null second argument, and only
     * while adapter.b holds a loaded ad.
     */
    override fun onAdRewarded(p0: InneractiveAdSpot?) {
        val adapter = target as org.zaldetra.dtexchange.impl.j_2
        val loadedAd: Ad? = adapter.b.getAd()
        if (loadedAd != null) {
            adapter.emitEvent(AdEvent.OnReward(loadedAd, null))
        }
    }

    /**
     * The exception is ignored. The pending refresh runs first and is then cleared, so a refresh
     * it sets again is also cleared. A second failure finds null and does nothing.
     */
    override fun onFailure(e: Exception) {
        val repository = target as ConfigRepository
        val callback = repository.pendingRefresh
        callback?.run()
        repository.pendingRefresh = null
    }

    /**
     * Kind 15 routes to u_2, and any other kind routes to r1_2.
     */
    override fun onImpression(p0: View?) {
        when (kind) {
            15 -> {
                val u = target as u_2
                u_2.a(u, p0)
            }
            else -> {
                val r = target as r1_2
                r1_2.a(r, p0)
            }
        }
    }

    /**
     * This ignores kind: the target is always v_2, which receives the listener and the FlagSet.
     */
    override fun invoke(p0: Player.Listener, p1: FlagSet) {
        val pr = target as v_2
        v_2.B(pr, p0, p1)
    }

    override fun onConsentFormLoadFailure(p0: ConsentManagerError?) {
        val form = target as OnConsentFormDismissedListener
        ConsentManager.a(form, p0);
    }

    /**
     * A null result string is passed through unchanged.
     */
    override fun onComplete(p0: String?) {
        val connectCore = target as TapjoyConnectCore
        val name = p0
        TapjoyConnectCore.b(connectCore, name)
    }

    /**
     * A time in microseconds is converted to a sample number, so the seeker searches in FLAC
     * sample units rather than time.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val s = target as FlacStreamMetadata
        return s.getSampleNumber(timeUs)
    }

    override fun a(p0: nf1?, p1: Int) {
        val c = target as com.monetization.ads.exo.offline.c_2
        com.monetization.ads.exo.offline.c_2.a(c, p0, p1)
    }

    /**
     * Kind 7 casts p0 to g4_2, kind 9 to u6_2 for NativeAd, and other kinds to u6_2 for
     * NativeBannerAd. The casts are nullable, so null passes, but any other subtype throws
     * ClassCastException.
     */
    override fun a(p0: com.my.target.q_2?, p1: com.my.target.m_2?) {
        when (kind) {
            7 -> {
                val a = target as BaseInterstitialAd
                a.handleResult(p0 as g4_2?, p1)
            }
            9 -> {
                val a = target as NativeAd
                NativeAd.a(a, p0 as u6_2?, p1)
            }
            else -> {
                val a = target as NativeBannerAd
                NativeBannerAd.a(a, p0 as u6_2?, p1)
            }
        }
    }

    /**
     * Kind 11 hands the flag to o2_2.a along with a CountDownLatch target. Every other kind hands
     * it to x6_2.
     */
    override fun a(p0: Boolean) {
        when (kind) {
            11 -> {
                val latch = target as CountDownLatch
                o2_2.a(latch, p0)
            }
            else -> {
                val x = target as x6_2
                x6_2.b(x, p0)
            }
        }
    }

    /**
     * Kind 25 handles a reward checkout for ContentDetailFragment. Every other kind fills in
     * HomeFragment's search input.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            25 -> {
                val frag = target as ContentDetailFragment
                // RESULT_OK + arg_checkout_result(MiniRewardResult)
                val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
                val rr = data?.getParcelableExtra<MiniRewardResult>("arg_checkout_result")
                when (rr?.status) {
                    RewardResultCode.REWARD_ADDED -> {
                        val vm = frag.viewModel
                        vm.markPurchased()
                    }
                    RewardResultCode.REWARD_FAILED -> {
                        val ctx = frag.requireContext()
                        // rr is non-null here because its status matched REWARD_FAILED.
                        val failure = MiniRewardError("content", rr!!.error)
                        val intent = Intent(ctx, MiniRewardedAdsErrorActivity::class.java)
                        // The error activity reads the failure under "arg_reward_result" and is
                        // started from the fragment's context.
                        intent.putExtra("arg_reward_result", failure)
                        ctx.startActivity(intent)
                        // The shared AdConfigManager is created on first use here and reused
                        // otherwise. It is invalidated after every failed reward.
                        if (AdConfigManager.instance == null) {
                            AdConfigManager.instance = AdConfigManager(ctx)
                        }
                        val manager = AdConfigManager.instance!!
                        manager.invalidate()
                    }
                    else -> Unit
                }
            }
            else -> {
                val frag = target as HomeFragment
                // The binding must exist and be a MainBinding; otherwise !! throws
                // NullPointerException or the cast throws ClassCastException.
                val binding: ViewDataBinding = frag.binding!!
                val tv: TextView = (binding as MainBinding).edtSearchInput
                // Only RESULT_OK with a non-null "arg_output" replaces the text. A cancelled
                // result leaves the field unchanged, but onSearchSubmitted still runs below.
                if (result.resultCode == Activity.RESULT_OK) {
                    val stringExtra = result.data?.getStringExtra("arg_output")
                    if (stringExtra != null) {
                        tv.setText(stringExtra)
                    }
                }
                frag.onSearchSubmitted()
            }
        }
    }
}
