/*
 * Runs one of a fixed set of static callbacks in a background-agnostic Runnable, picked by the
 * integer kind and fed the stored target and argument. The caller builds an instance with all
 * three values, and nothing happens until something calls run(). Then the when block casts both
 * values to the types that branch's callee expects and makes the call. Instances share no state
 * with each other. A mismatched target or argument therefore fails only when run() executes, not
 * when the object is built.
 */
package app.dispatch

import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.applovin.sdk.AppLovinSdk
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.b8_2
import com.inmobi.media.g6_2
import com.inmobi.media.ib_2
import com.inmobi.media.ie_2
import com.inmobi.media.kd_2
import com.inmobi.media.s0_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.my.target.ja_2
import com.my.target.k1_2
import com.vungle.ads.h0_2
import com.vungle.ads.s1_2
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal
import io.bidmachine.media3.exoplayer.PlayerMessage
import java.io.IOException
import java.util.concurrent.CountDownLatch

/**
 * The three properties are read-only and set in the constructor, so one instance always makes the
 * same call. Kinds 0 through 28 each have their own branch, and every other value falls through to
 * the last one.
 */
class DelegateRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    /**
     * Most branches use casts to nullable types, which pass null straight to the callee and throw
     * ClassCastException only for a wrong non-null type. The non-null cast of target in kind 10
     * throws on null instead.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val executor = target as QueryExecutor
                val query = argument as String
                // always throws once the arguments are checked
                throw NullPointerException()
            }
            // In this branch and those that follow, target always fills the callee's first
            // parameter and argument the second.
            1 -> com.amazon.aps.shared.util.ApsAsyncUtil.b(target as ApsAsyncUtil.ApsReturnRunnable?, argument as ApsAsyncUtil.ApsExecutionListener?)
            2 -> com.applovin.impl.sdk.i_2.a(target as com.applovin.impl.sdk.i_2?, argument as String?)
            3 -> com.applovin.impl.sdk.j_2.j(target as com.applovin.impl.sdk.j_2?, argument as AppLovinSdk.SdkInitializationListener?)
            4 -> com.applovin.impl.sdk.utils.ImageViewUtils.b(target as ImageView?, argument as Bitmap?)
            5 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.i(target as AudioRendererEventListener.EventDispatcher?, argument as DecoderCounters?)
            6 -> DrmSessionEventListener.EventDispatcher.a(target as DrmSessionEventListener.EventDispatcher?, argument as DrmSessionEventListener?)
            7 -> com.google.android.exoplayer2.offline.DownloadHelper.c(target as DownloadHelper?, argument as IOException?)
            8 -> com.google.android.exoplayer2.util.Util.a(target as e7.p_2?, argument as e7.l_2?)
            9 -> com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.c(target as VideoRendererEventListener.EventDispatcher?, argument as DecoderCounters?)
            10 -> {
                val sender = target as x7.b_2
                val latch = argument as CountDownLatch?
                val priority = r5.d_2.HIGHEST
                val transport: r5.f_2<t7.a0_2>? = sender.g
                // The g field must hold a u5.u_2. Any other type, and also null, throws
                // IllegalArgumentException before an event is built or sent.
                if (transport !is u5.u_2) {
                    throw IllegalArgumentException("Expected instance of TransportImpl.")
                }
                // The event comes from the transport's a field, which builds it for the fixed
                // priority.
                val event = transport.a.e(priority)
                // The event is handed on with the constant 1 to the d field of the object returned
                // by u5.w_2.a().
                u5.w_2.a().d.a(event, 1)
                // The latch is counted down only after the hand-off returns. If any step above
                // throws, a thread waiting on the latch is never released. A null latch throws
                // here, after the event has already been passed on.
                latch!!.countDown()
            }
            11 -> com.inmobi.ads.controllers.a_2.b(target as com.inmobi.ads.controllers.a_2?, argument as ib_2?)
            12 -> com.inmobi.ads.controllers.b_2.a(target as com.inmobi.ads.controllers.b_2?, argument as AdMetaInfo?)
            13 -> com.inmobi.ads.controllers.e_2.p(target as com.inmobi.ads.controllers.e_2?, argument as Map<*, *>?)
            14 -> com.inmobi.ads.controllers.e_2.q(target as com.inmobi.ads.controllers.e_2?, argument as ByteArray?)
            15 -> com.inmobi.media.b8_2.a(target as b8_2?, argument as ie_2?)
            16 -> com.inmobi.media.g6_2.a(target as g6_2?, argument as String?)
            // Kind 17 passes argument without a cast, so a value of any type reaches kd_2.a.
            17 -> com.inmobi.media.kd_2.a(target as kd_2?, argument)
            18 -> com.inmobi.media.s0_2.a(target as s0_2?, argument as ApplicationExitInfo?)
            19 -> com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.e(target as LevelPlayNativeAd?, argument as IronSourceError?)
            20 -> com.my.target.ja_2.b(target as ja_2?, argument as Context?)
            21 -> com.my.target.k1_2.b(target as k1_2?, argument as Map<*, *>?)
            22 -> com.my.tracker.obfuscated.u_2.b(target as com.my.tracker.obfuscated.u_2?, argument as MutableList<*>?)
            23 -> com.vungle.ads.v_2.a(target as com.vungle.ads.v_2?, argument as s1_2?)
            24 -> com.vungle.ads.z_2.a.b(target as com.vungle.ads.z_2?, argument as s1_2?)
            // Here target is a Context itself rather than an object that owns the callee.
            25 -> com.vungle.ads.internal.f_2.b(target as Context?, argument as String?)
            26 -> com.vungle.ads.internal.i_2.d(target as com.vungle.ads.internal.i_2?, argument as h0_2?)
            27 -> com.vungle.ads.internal.load.c_2.c.b(target as com.vungle.ads.internal.load.c_2?, argument as com.vungle.ads.internal.downloader.c_2?)
            // Kind 28 is the last explicit value. A kind of 29, -1 or any other unlisted number
            // reaches the else branch below, which casts to ExoPlayerImplInternal and
            // PlayerMessage.
            28 -> id.a_2.b_2.a(target as id.a_2.b_2?, argument as io.bidmachine.analytics.tracker.network.e_2?)
            else -> io.bidmachine.media3.exoplayer.ExoPlayerImplInternal.b(target as ExoPlayerImplInternal?, argument as PlayerMessage?)
        }
    }
}
