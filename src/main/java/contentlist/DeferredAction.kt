/*
 * Wraps one delayed action and its two untyped arguments in a Runnable; run casts the arguments
 * according to actionType. The click handler for the content list passes type 0 as the callback to
 * showFullScreenWithCallback. The other branches set up and load an MBBannerView, or start the
 * rewarded flow through RewardedImpl.a. Each branch expects its own pair of argument types, and a
 * mismatch throws ClassCastException.
 */
package contentlist

import android.app.Activity

import androidx.core.os.bundleOf

import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView

import content.detail.ContentDetailFragment

import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

import org.zaldetra.mintegral.c_2
import org.zaldetra.mintegral.impl.a_2
import org.zaldetra.mintegral.impl.b_2
import org.zaldetra.sdk.ads.banner.BannerFormat
import org.zaldetra.sdk.ads.banner.helper.DeviceInfo
import org.zaldetra.sdk.ads.rewarded.RewardedImpl

// 0: open the content details, 1: load a Mintegral banner, otherwise: run the rewarded ad action.
class DeferredAction(
    val actionType: Int,
    val firstArg: Any,
    val secondArg: Any
) : Runnable {
    override fun run() {
        when (actionType) {
            0 -> {
                val fragment = firstArg as ContentListFragment
                val model = secondArg as ContentUiModel
                // If the fragment no longer has a context, nothing is opened.
                fragment.context?.let {
                    val args2 = bundleOf(
                            "arg_content" to model
                        )
                    // The model travels in the bundle under "arg_content". The !! throws if
                    // createIntent returns null.
                    fragment.startActivity(IntentActivity.IntentBuilder.createIntent(it, ContentDetailFragment::class.java, args2)!!)
                }
            }

            1 -> {
                val mintegralBanner = firstArg as c_2
                val bannerImpl = secondArg as a_2
                val banner = MBBannerView(mintegralBanner.a.applicationContext)
                bannerImpl.c = banner
                // Adaptive chooses 728x90 on tablets and 320x50 on other devices.
                val size = when (mintegralBanner.b) {
                    BannerFormat.Banner -> BannerSize(4, 320, 50)
                    BannerFormat.LeaderBoard -> BannerSize(5, 728, 90)
                    BannerFormat.MRec -> BannerSize(2, 300, 250)
                    BannerFormat.Adaptive -> if (DeviceInfo.isTablet()) {
                        BannerSize(5, 728, 90)
                    } else {
                        BannerSize(4, 320, 50)
                    }
                }
                // The view and its size are stored on bannerImpl before the banner is initialized
                // and loaded.
                bannerImpl.d = size
                banner.init(
                    size,
                    mintegralBanner.g,
                    mintegralBanner.f
                )
                banner.setBannerAdListener(
                    b_2(
                        mintegralBanner,
                        bannerImpl,
                    )
                )
                // The load is started last, after init and after the listener is registered.
                banner.loadFromBid(mintegralBanner.e)
            }

            else -> {
                val rewardedImpl = firstArg as RewardedImpl
                val context = secondArg as Activity
                RewardedImpl.a(rewardedImpl, context)
            }
        }
    }
}
