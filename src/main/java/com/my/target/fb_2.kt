/*
 * Wraps one target object and an integer selector in a Runnable, so one class can stand for many
 * different deferred actions. run() switches on the selector, casts the target to the type that
 * branch expects and calls one method on it. Selectors 0 to 24 each name a fixed call, and any
 * other value falls to the launcher-fragment branch. A target whose type does not match its
 * selector makes run() throw ClassCastException.
 */
package com.my.target

import com.my.tracker.recsys.OfferRequest
import com.tapjoy.TapjoyConnectCore
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.vungle.ads.internal.`c_2$a`
import com.vungle.ads.`r0_2$b`
import deferred.DeferredTask
import delayed.DelayedTask
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.dash.DashMediaSource
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.media3.exoplayer.offline.DownloadService
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import io.bidmachine.media3.ui.PlayerControlView
import launched.LaunchedFragment
import launcher.LauncherFragment
import mini.moon.core.presentation.ui.common.IntentActivity
import app.launch.SplashBaseActivity
import visibility.VisibilityTracker

class fb_2(
    val c: Any,
    val b_5: Int,
) : Runnable {
    override fun run() {
        when (b_5) {
            0 -> g8_2.a(c as g8_2)
            1 -> o2_2.b(c as o2_2)
            2 -> (c as t4_2).q()
            3 -> (c as w2_2).a()
            4 -> com.my.tracker.obfuscated.p_2.l(c as com.my.tracker.obfuscated.p_2)
            5 -> com.my.tracker.obfuscated.w_2.c(c as com.my.tracker.obfuscated.w_2)
            6 -> OfferRequest.c(c as OfferRequest)
            7 -> TapjoyConnectCore.d(c as TapjoyConnectCore)
            8 -> LoadModuleDecoratorTimeout.a(c as LoadOperationState)
            9 -> `r0_2$b`.d(c as com.vungle.ads.r0_2)
            10 -> `c_2$a`.b(c as com.vungle.ads.internal.c_2)
            11 -> DeferredTask.runTask(c as DeferredTask)
            12 -> com.vungle.ads.internal.presenter.f_2.d(c as com.vungle.ads.internal.presenter.f_2)
            13 -> DelayedTask.runDelayed(c as DelayedTask)
            14 -> {
                // Only clears the pendingDispatch flag; no method of the tracker is called here.
                val renderer = c as VisibilityTracker
                renderer.pendingDispatch = false
            }
            15 -> DefaultAnalyticsCollector.q(c as DefaultAnalyticsCollector)
            16 -> DashMediaSource.b(c as DashMediaSource)
            17 -> DefaultDrmSessionManager.f_2.a(c as DefaultDrmSession)
            18 -> DownloadService.c_2.a(c as DownloadService.c_2)
            19 -> io.bidmachine.media3.exoplayer.source.l_2.b(c as io.bidmachine.media3.exoplayer.source.l_2)
            20 -> SphericalGLSurfaceView.a(c as SphericalGLSurfaceView)
            21 -> PlayerControlView.a(c as PlayerControlView)
            22 -> io.bidmachine.media3.ui.k_2.h(c as io.bidmachine.media3.ui.k_2)
            23 -> io.bidmachine.rendering.internal.view.e_2.g(c as io.bidmachine.rendering.internal.view.e_2)
            24 -> (c as SplashBaseActivity<*>).showBannerAd()
            else -> {
                // Default for every selector outside 0 to 24, so c must then be a
                // LauncherFragment.
                val fragment = c as LauncherFragment
                val context = fragment.context
                // A fragment with no context gets no intent and the run ends quietly; with one,
                // the !! makes a null result from createIntent throw NullPointerException instead
                // of being skipped.
                if (context != null) {
                    fragment.startActivity(
                        IntentActivity.IntentBuilder.createIntent(context, LaunchedFragment::class.java)!!,
                    )
                }
            }
        }
    }
}
