/*
 * Turns a target object plus an integer selector into a Runnable; run() casts the target to the
 * type bound to the selector and performs one action on it. Selectors 0 to 22 each have a fixed
 * action, and every other value is handled as a ContentDetailFragment that opens the launcher
 * screen for the shown content. The object keeps only its two constructor values, so repeated runs
 * repeat the same action, and a target of the wrong type makes run() throw ClassCastException.
 */
package com.my.tracker.obfuscated

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import catalog.CatalogFragment
import com.startapp.sdk.internal.v7_2
import com.tapjoy.TapjoyConnectCore
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.services.ads.UnityAdsImplementation
import com.vungle.ads.internal.`c_2$a`
import com.vungle.ads.`p_2$b`
import com.vungle.ads.`r0_2$b`
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.media3.ui.LegacyPlayerControlView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.utils.UiUtils
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import app.config2.ConfigRepository
import app.ads.NativeAdFragment
import app.launcher.content.MinecraftLauncherFragment
import content.detail.ContentDetailFragment

class h2_2(
    val c: Any,
    val b_5: Int,
) : Runnable {
    override fun run() {
        when (b_5) {
            0 -> w0_2.c(c as w0_2)
            1 -> (c as v7_2).c()
            2 -> TapjoyConnectCore.a(c as TapjoyConnectCore)
            3 -> CommonInitAwaitingGetHeaderBiddingToken.b(c as CommonInitAwaitingGetHeaderBiddingToken)
            4 -> UnityAdsImplementation.a(c as IUnityAdsTokenListener)
            5 -> `p_2$b`.b(c as com.vungle.ads.p_2)
            6 -> `r0_2$b`.f(c as com.vungle.ads.r0_2)
            7 -> `c_2$a`.a(c as com.vungle.ads.internal.c_2)
            8 -> com.vungle.ads.internal.util.a_2.a(c as com.vungle.ads.internal.util.a_2)
            9 -> io.bidmachine.ads.networks.vungle.a_2.a(c as io.bidmachine.ads.networks.vungle.a_2)
            10 -> DefaultDrmSessionManager.d_2.a(c as DefaultDrmSessionManager.d_2)
            11 -> HlsSampleStreamWrapper.a(c as HlsSampleStreamWrapper)
            12 -> io.bidmachine.media3.exoplayer.mediacodec.d_2.a(c as io.bidmachine.media3.exoplayer.mediacodec.d_2)
            13 -> RequirementsWatcher.c_2.b(c as RequirementsWatcher.c_2)
            14 -> io.bidmachine.media3.exoplayer.source.l_2.a(c as io.bidmachine.media3.exoplayer.source.l_2)
            15 -> LegacyPlayerControlView.a(c as LegacyPlayerControlView)
            16 -> io.bidmachine.media3.ui.k_2.m(c as io.bidmachine.media3.ui.k_2)
            17 -> FullScreenAd.l(c as FullScreenAd)
            18 -> io.bidmachine.rendering.internal.adform.video.VideoAdForm.dispatchPause(c as io.bidmachine.rendering.internal.adform.video.VideoAdForm)
            19 -> UiUtils.c(c as View)
            20 -> {
                // The safe cast leaves things unchanged when the parent fragment is missing or is
                // not a DialogFragment; otherwise that parent dialog becomes cancelable.
                val fragment = c as NativeAdFragment
                (fragment.parentFragment as? DialogFragment)?.isCancelable = true
            }
            21 -> {
                val repository = c as ConfigRepository
                // The action is read once and run before the field is cleared; an action that sets
                // a new pendingRefresh while running loses it to the clear below.
                repository.pendingRefresh?.run()
                repository.pendingRefresh = null
            }
            22 -> {
                val fragment = c as CatalogFragment
                // Re-submits the fragment's current item list to the adapter reached through
                // lazyAdapter.value.
                fragment.lazyAdapter.value.submitItems(fragment.currentItems())
            }
            else -> {
                // Fallback for every selector not listed above.
                val fragment = c as ContentDetailFragment
                val context = fragment.context
                if (context != null) {
                    // Nothing is started unless the fragment still has a context and the view
                    // model already holds a content model; the model travels under the key
                    // arg_content, and bundleOf throws IllegalArgumentException if its type is not
                    // one a Bundle accepts.
                    val model: ContentUiModel? = fragment.viewModel.contentLiveData.value
                    if (model != null) {
                        fragment.startActivity(
                            IntentActivity.IntentBuilder.createIntent(
                                context,
                                MinecraftLauncherFragment::class.java,
                                bundleOf(Pair("arg_content", model)),
                                null,
                                null,
                                "full_back_custom",
                            )!!,
                        )
                    }
                }
            }
        }
    }
}
