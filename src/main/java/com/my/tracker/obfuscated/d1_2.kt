/*
 * Packs a target object and an integer selector into a Runnable whose run() casts the target to
 * the type tied to that selector and calls one method on it. Selectors 0 to 21 each map to a fixed
 * call, and any other value treats the target as a plain View. Nothing is stored besides the two
 * constructor values, and a mismatched target type makes run() throw ClassCastException.
 */
package com.my.tracker.obfuscated

import android.view.View
import com.tapjoy.TapjoyConnectCore
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.`p_2$b`
import com.vungle.ads.`r0_2$b`
import com.vungle.ads.`z_2$a`
import io.bidmachine.media3.exoplayer.StreamVolumeManager
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView
import mini.moon.ads.AdxOpenAppManager
import org.zaldetra.sdk.ads.banner.render.AdRendererImpl
import panel.PanelFragment
import timeout.TimeoutTask

class d1_2(
    val c: Any,
    val b_5: Int,
) : Runnable {
    override fun run() {
        when (b_5) {
            0 -> a_2.d(c as a_2)
            1 -> w0_2.a(c as w0_2)
            2 -> (c as TapjoyConnectCore).completeLimitedConnectCall()
            3 -> ScarBannerContainer.a(c as ScarBannerContainer)
            4 -> com.vungle.ads.m_2.b(c as com.vungle.ads.internal.executor.e_2)
            5 -> `p_2$b`.e(c as com.vungle.ads.p_2)
            6 -> com.vungle.ads.v_2.b(c as com.vungle.ads.v_2)
            7 -> `z_2$a`.a(c as com.vungle.ads.z_2)
            8 -> `r0_2$b`.a(c as com.vungle.ads.r0_2)
            9 -> com.vungle.ads.internal.presenter.f_2.h(c as com.vungle.ads.internal.presenter.f_2)
            10 -> TimeoutTask.onTimeout(c as TimeoutTask)
            11 -> StreamVolumeManager.b_2.a(c as StreamVolumeManager)
            12 -> HlsSampleStreamWrapper.b(c as HlsSampleStreamWrapper)
            13 -> DownloadHelper.e(c as DownloadHelper)
            14 -> RequirementsWatcher.c_2.a(c as RequirementsWatcher.c_2)
            15 -> FullScreenAd.h(c as FullScreenAd)
            16 -> AdView.r(c as AdView)
            17 -> io.bidmachine.rendering.internal.adform.html.a_2.f(c as io.bidmachine.rendering.internal.adform.html.a_2)
            18 -> io.bidmachine.rendering.internal.adform.video.VideoAdForm.dispatchRelease(c as io.bidmachine.rendering.internal.adform.video.VideoAdForm)
            19 -> io.bidmachine.rendering.internal.view.e_2.e(c as io.bidmachine.rendering.internal.view.e_2)
            20 -> {
                // The ad is shown only when both the stored ad and the current activity are
                // non-null; if either is null the run does nothing.
                val openAppManager = c as AdxOpenAppManager
                val appOpenAd = openAppManager.appOpenAd
                if (appOpenAd != null) {
                    val activity = openAppManager.currentActivity
                    if (activity != null) {
                        appOpenAd.show(activity)
                    }
                }
            }
            21 -> {
                // Only forwards to onDelayedAction; the fragment's own code decides what that
                // does.
                val fragment = c as PanelFragment
                fragment.onDelayedAction()
            }
            else -> AdRendererImpl.b(c as View)
        }
    }
}
