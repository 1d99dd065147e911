/*
 * Defers a call to one of a fixed set of static callbacks, chosen by the integer kind and given up
 * to three stored values: target, argument and extra. Two constructors take the same four values
 * in different orders and store them identically. run() then casts the values and calls the chosen
 * method. Most branches only forward, but kind 12 notifies a list of listeners and then removes
 * them under a class-level lock. Kinds 13 and 23 pass their values to the callee in a different
 * order from the fields.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.util.Pair
import android.view.View
import android.widget.ImageView
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.applovin.impl.f9
import com.applovin.impl.fm_2
import com.applovin.impl.ge_2
import com.applovin.impl.h4_2
import com.applovin.impl.kb_2
import com.applovin.impl.mg_2
import com.applovin.impl.q1_2
import com.applovin.impl.q5_2
import com.applovin.impl.yj_2
import com.applovin.impl.zj_2
import com.facebook.ads.AudienceNetworkAds
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose
import com.inmobi.media.d6_2
import com.inmobi.media.fb_2
import com.inmobi.media.ib_2
import com.ironsource.ue_2
import com.my.target.ca_2
import com.my.target.o1_2
import com.yandex.mobile.ads.impl.io1
import com.yandex.mobile.ads.impl.kv1
import com.yandex.mobile.ads.impl.qg_2
import com.yandex.mobile.ads.impl.r5_2
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener
import io.bidmachine.media3.exoplayer.MediaSourceList
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import org.json.JSONObject

/**
 * All four properties are fixed at construction. Kinds 0 through 27 have their own branches, and
 * any other kind goes to the final else branch.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?, val extra: Any?) : Runnable {

    /**
     * This constructor puts target first and kind last. For example, DispatchRunnable(t, e, a, 5)
     * stores kind 5, target t, argument a and extra e, the same as DispatchRunnable(5, t, a, e).
     */
    constructor(target: Any?, extra: Any?, argument: Any?, kind: Int) : this(kind, target, argument, extra)

    /**
     * Casts happen only when run() is called. A wrong non-null type throws ClassCastException
     * there, while nullable casts let null reach the callee unchanged.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val executor = target as QueryExecutor
                val sql = argument as String
                val inputArguments = extra as List<*>
                // always throws once the arguments are checked
                throw NullPointerException()
            }
            // Extra is forwarded uncast as the third value of ApsAsyncUtil.a, so any type is
            // accepted here.
            1 -> com.amazon.aps.shared.util.ApsAsyncUtil.a(target as ApsAsyncUtil.ApsExecutionListener?, argument as ApsResult<*>?, extra)
            2 -> com.amazon.device.ads.DtbOmSdkSessionManager.c(target as DtbOmSdkSessionManager?, argument as View?, extra as FriendlyObstructionPurpose?)
            3 -> com.applovin.impl.fm_2.e(target as fm_2?, argument as zj_2?, extra as yj_2.a_2?)
            4 -> com.applovin.impl.gc_2.m(target as com.applovin.mediation.MaxAdReviewListener?, argument as String?, extra as com.applovin.mediation.MaxAd?)
            5 -> com.applovin.impl.h4_2.b(target as h4_2?, argument as Activity?, extra as h4_2.c_2?)
            6 -> com.applovin.impl.kb_2.d(target as kb_2?, argument as com.applovin.impl.sdk.ad.b_2?, extra as Runnable?)
            7 -> com.applovin.impl.mediation.ads.MaxAdViewImpl.c(target as com.applovin.impl.mediation.ads.MaxAdViewImpl?, argument as com.applovin.impl.mediation.ads.a_2.a_3?, extra as com.applovin.impl.mediation.d_2.b_2?)
            8 -> com.applovin.impl.mediation.g_2.m(target as com.applovin.impl.mediation.g_2?, argument as ge_2?, extra as Activity?)
            9 -> com.applovin.impl.mediation.g_2.c(target as com.applovin.impl.mediation.g_2?, argument as com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters?, extra as Activity?)
            10 -> com.applovin.impl.mg_2.b(target as mg_2?, argument as View?, extra as List<*>?)
            11 -> com.applovin.impl.q1_2.a_2.i(target as q1_2.a_2?, argument as f9?, extra as q5_2?)
            12 -> {
                // Target and extra use non-null casts, so a null adapter or list throws before any
                // listener is notified.
                val adapter = target as com.appodeal.ads.adapters.meta.d_2
                val list = extra as List<*>
                // The init result may be null in the cast, but it is dereferenced for every list
                // element below.
                val initResult = argument as AudienceNetworkAds.InitResult?
                for (l in list) {
                    // A successful result calls b() on each listener and a failed one calls a().
                    // For example, two listeners and isSuccess true give two b() calls. A null
                    // result throws at the first element, while an empty list skips the loop
                    // without touching it.
                    if (initResult!!.isSuccess) (l as com.appodeal.ads.adapters.meta.d_2.a_2).b()
                    else (l as com.appodeal.ads.adapters.meta.d_2.a_2).a()
                }
                // The lock is the class object of d_2, and the listener calls above run before it
                // is taken. Code that uses adapter.a under the same lock cannot see the removal
                // half-done.
                synchronized(com.appodeal.ads.adapters.meta.d_2::class.java) {
                    // removeAll drops every element of adapter.a that equals any element of the
                    // list, including duplicates.
                    adapter.a.removeAll(list)
                }
            }
            13 -> {
                // OfflineLicenseHelper.a takes the session from extra first, then the helper and
                // the pending result from argument. This order differs from the order of the
                // fields.
                val helper = target as OfflineLicenseHelper?
                val pendingResult = argument as e7.p_2?
                OfflineLicenseHelper.a(extra as DrmSession?, helper, pendingResult)
            }
            14 -> MediaSourceEventListener.EventDispatcher.e(target as MediaSourceEventListener.EventDispatcher?, argument as MediaSourceEventListener?, extra as MediaLoadData?)
            15 -> com.inmobi.ads.controllers.a_2.a(target as com.inmobi.ads.controllers.a_2?, argument as Function0<*>?, extra as Function1<*, *>?)
            16 -> com.inmobi.media.d6_2.a(target as d6_2?, argument as ib_2?, extra as Context?)
            17 -> com.inmobi.media.fb_2.a(target as fb_2?, argument as com.inmobi.media.w6_2?, extra as JSONObject?)
            18 -> com.ironsource.ue_2.P(target as ue_2?, argument as com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData?, extra as com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder?)
            19 -> com.my.target.ca_2.b(target as ca_2?, argument as String?, extra as Context?)
            20 -> com.my.target.o1_2.b(target as o1_2?, argument as com.my.target.common.MyTargetConfig?, extra as Context?)
            21 -> com.my.tracker.obfuscated.p_2.h(target as com.my.tracker.obfuscated.p_2?, argument as com.my.tracker.obfuscated.p_2.c_2?, extra as List<String>?)
            22 -> com.my.tracker.obfuscated.u_2.a(target as com.my.tracker.obfuscated.u_2?, argument as String?, extra as String?)
            // SdkProperties.a receives extra before argument, so the error travels in extra and
            // the message string in argument.
            23 -> com.unity3d.services.core.properties.SdkProperties.a(target as com.unity3d.ads.IUnityAdsInitializationListener?, extra as com.unity3d.ads.UnityAds.UnityAdsInitializationError?, argument as String?)
            24 -> com.vungle.ads.internal.load.d_2.a.b(target as com.vungle.ads.internal.load.d_2?, argument as ba.k_2?, extra as com.vungle.ads.internal.network.d_2?)
            25 -> com.yandex.mobile.ads.impl.io1.b(target as io1?, argument as RectF?, extra as ImageView?)
            26 -> com.yandex.mobile.ads.impl.qg_2.e(target as qg_2?, argument as r5_2?, extra as kv1?)
            // Kind 27 is the last explicit value. The else branch below takes every other kind,
            // including negative ones, and casts to MediaSourceList.a_2, Pair and MediaLoadData.
            27 -> InternalGAMFullscreenAd.c(target as InternalGAMFullscreenAd?, argument as Activity?, extra as InternalGAMFullscreenAdPresentListener?)
            else -> io.bidmachine.media3.exoplayer.MediaSourceList.a_2.f(target as MediaSourceList.a_2?, argument as Pair<*, *>?, extra as io.bidmachine.media3.exoplayer.source.MediaLoadData?)
        }
    }
}
