/*
 * Runs a deferred call chosen by the integer kind, using the stored target, argument and extra
 * values. Construction only stores the four values. run() casts them to the types each branch
 * needs and either forwards them to a static method or does a few steps inline. The inline
 * branches are kind 9, which renames the current thread before reporting a loading error, and kind
 * 11, which hands a name and value pair to a consumer. Kinds 10 and 24 reorder or pass values
 * uncast.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.InputEvent
import android.widget.ImageView
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.amazon.aps.shared.util.ApsResult
import com.applovin.impl.d5_2
import com.applovin.impl.f9
import com.applovin.impl.q5_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.wq
import com.appodeal.ads.c4_2
import com.appodeal.ads.j2_2
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.u1_2
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.common.util.BiConsumer
import com.google.common.collect.ImmutableList
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.f2_2
import com.inmobi.media.g6_2
import com.inmobi.media.h2_2
import com.inmobi.media.qe_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.yandex.mobile.ads.impl.j60
import com.yandex.mobile.ads.impl.ke_2
import com.yandex.mobile.ads.impl.vu
import io.bidmachine.media3.exoplayer.drm.DrmSession
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper
import io.bidmachine.media3.exoplayer.source.MediaSource
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource
import java.io.IOException
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * The properties are set once, so every run() of an instance takes the same branch. Kinds 0
 * through 24 are explicit, and anything else uses the final else branch.
 */
class ForwardRunnable(val kind: Int, val target: Any?, val argument: Any?, val extra: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val executor = target as QueryExecutor
                val query = argument as p1.e_2
                val program = extra as QueryInterceptorHolder
                query.e()
                // always throws once the query has been read
                throw NullPointerException()
            }
            // This is the same ApsAsyncUtil.a call, with the same value order, as kind 1 of
            // DispatchRunnable. Extra stays uncast.
            1 -> com.amazon.aps.shared.util.ApsAsyncUtil.a(target as ApsAsyncUtil.ApsExecutionListener?, argument as ApsResult<*>?, extra)
            2 -> com.applovin.impl.d5_2.a(target as d5_2?, argument as com.applovin.impl.sdk.ad.b_2?, extra as androidx.browser.customtabs.m_2?)
            3 -> com.applovin.impl.gc_2.L(target as com.applovin.adview.AppLovinAdViewEventListener?, argument as com.applovin.sdk.AppLovinAd?, extra as com.applovin.adview.AppLovinAdView?)
            4 -> com.applovin.impl.sdk.AppLovinAdServiceImpl.b(target as AppLovinAdServiceImpl?, argument as AppLovinError?, extra as com.applovin.sdk.AppLovinAdLoadListener?)
            5 -> com.applovin.impl.sdk.l_2.b(target as com.applovin.impl.sdk.l_2?, argument as com.applovin.impl.sdk.ad.b_2?, extra as Context?)
            6 -> com.applovin.impl.sdk.q_2.d(target as com.applovin.impl.sdk.q_2?, argument as List<*>?, extra as InputEvent?)
            7 -> com.applovin.impl.sdk.utils.ImageViewUtils.h(target as com.applovin.impl.sdk.j_2?, argument as Bitmap?, extra as ImageView?)
            8 -> com.applovin.impl.wq.a_2.f(target as wq.a_2?, argument as f9?, extra as q5_2?)
            9 -> {
                // Kind 9 never reads argument. The callback must in fact be a j2_2, or the cast
                // below throws ClassCastException, and a null target throws on that cast.
                val callback = target as u1_2.a_2?
                val loadingError = extra as LoadingError?
                val handler: Handler? = c4_2.a
                // The rename applies to whatever thread runs this Runnable and is not undone. That
                // thread keeps the name after run() returns.
                Thread.currentThread().name = "ApdAdObjectLoadAbort"
                (callback as j2_2).a.a(loadingError)
            }
            10 -> {
                // Util.c gets extra uncast as its third value, after the pending result and the
                // block.
                val pendingResult = target as e7.p_2?
                val block = argument as Runnable?
                Util.c(pendingResult, block, extra)
            }
            11 -> {
                // The consumer cast is non-null, so a null target throws before anything is
                // accepted.
                val consumer = target as BiConsumer<String?, t8.c_2?>
                val name = argument as String?
                val value = extra as t8.c_2?
                val pattern: Pattern? = t8.d_2.e
                // Both values are asserted non-null. A null name or value throws
                // NullPointerException, and accept is never called.
                consumer.accept(name!!, value!!)
            }
            12 -> com.inmobi.media.g6_2.a(target as g6_2?, argument as String?, extra as String?)
            // Target is cast to f2_2 and argument to h2_2.b_2, and a Handler travels in extra.
            13 -> com.inmobi.media.h2_2.b_2.a(target as f2_2?, argument as h2_2.b_2?, extra as Handler?)
            14 -> com.inmobi.media.pd_2.b(target as InMobiUnifiedIdInterface?, argument as JSONObject?, extra as Error?)
            15 -> com.inmobi.media.qe_2.a(target as AdConfig.WebAssetCacheConfig?, argument as qe_2?, extra as Context?)
            16 -> com.my.target.l_2.c(target as com.my.target.l_2?, argument as com.my.target.q_2?, extra as com.my.target.m_2?)
            17 -> com.my.tracker.obfuscated.b_2.c(target as com.my.tracker.obfuscated.b_2?, argument as Exception?, extra as List<String>?)
            18 -> com.my.tracker.obfuscated.t_2.a(target as com.my.tracker.obfuscated.t_2?, argument as com.android.billingclient.api.BillingResult?, extra as MutableList<*>?)
            19 -> com.vungle.ads.internal.downloader.b_2.a(target as com.vungle.ads.internal.downloader.b_2?, argument as com.vungle.ads.internal.downloader.c_2?, extra as com.vungle.ads.internal.downloader.a_2?)
            20 -> com.yandex.mobile.ads.impl.ke_2.a_2.e(target as ke_2.a_2?, argument as j60?, extra as vu?)
            21 -> io.bidmachine.media3.common.util.Util.d(target as e7.l_2?, argument as e7.p_2?, extra as e7.c_2?)
            22 -> io.bidmachine.media3.exoplayer.a0_2.a(target as io.bidmachine.media3.exoplayer.a0_2?, argument as ImmutableList.Builder<*>?, extra as MediaSource.MediaPeriodId?)
            23 -> DrmSessionEventListener.EventDispatcher.c(target as DrmSessionEventListener.EventDispatcher?, argument as DrmSessionEventListener?, extra as Exception?)
            24 -> {
                // Kind 24 is the last explicit branch. OfflineLicenseHelper.e receives the pending
                // result first, the session second and the helper last. Unlisted kinds go to
                // AdsMediaSource.b_2.b below.
                val helper = target as OfflineLicenseHelper?
                OfflineLicenseHelper.e(argument as e7.p_2?, extra as DrmSession?, helper)
            }
            else -> AdsMediaSource.b_2.b(target as AdsMediaSource.b_2?, argument as MediaSource.MediaPeriodId?, extra as IOException?)
        }
    }
}
