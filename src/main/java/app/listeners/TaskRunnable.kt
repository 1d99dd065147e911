/*
 * Runs one deferred task chosen by type, first casting target to the class that task needs, so a
 * target of the wrong class throws ClassCastException. Most types make a single call on or with
 * target. Type 8 empties a view group, 9 flushes a pending update, and 16 sends the splash screen
 * on to the main, language or introduction screen. Type 17 resumes a LaunchScreen, 18 opens the
 * guide from a content detail fragment, and every type outside 0-18 opens the packs screen from a
 * HomeFragment.
 */
package app.listeners

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.core.view.children
import app.launch.StatusBarStyle
import app.guide.GuideFragment
import app.home.HomeFragment
import app.introduction.IntroductionFragment
import app.language.LanguageFragment
import app.layout.ReleasableViewGroup
import app.recommendation.ui.PacksFragment
import app.start.LaunchScreen
import app.state.DeferredUpdate
import app.widget.AutoLayoutView
import com.inmobi.media.w7_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.tapjoy.TapjoyConnectCore
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.ads.p_2
import com.vungle.ads.`p_2$b`
import content.detail.ContentDetailFragment
import io.bidmachine.ads.networks.gam.InternalGAMAd
import io.bidmachine.media3.ui.LegacyPlayerControlView
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd
import io.bidmachine.rendering.ad.view.AdView
import mini.moon.core.R
import mini.moon.core.presentation.model.language.LanguageParameters
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import mini.tools.minecraftaddons.presentation.ui.splash.SplashActivity

class TaskRunnable(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            // Types 0-7 and 10-15 each hand target to one call and hold no logic of their own
            // here.
            0 -> w7_2.a(target as w7_2)
            1 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            2 -> TestSuiteActivity.c(target as TestSuiteActivity)
            3 -> com.my.tracker.obfuscated.c_2.b(target as com.my.tracker.obfuscated.c_2)
            4 -> (target as TapjoyConnectCore).completeConnectCall()
            5 -> ShowOperationState.a(target as ShowOperationState)
            6 -> `p_2$b`.d(target as p_2)
            7 -> com.vungle.ads.internal.`c_2$a`.d(target as com.vungle.ads.internal.c_2)
            8 -> {
                val layout = target as ReleasableViewGroup
                // Release every child before detaching them all
                for (view in layout.children) {
                    layout.releaseViewVisitor(view)
                }
                // Done after the loop because the children sequence reads children by index, and
                // removing them while walking it would skip views.
                layout.removeAllViews()
            }
            9 -> {
                val update = target as DeferredUpdate
                // The held value is delivered with true as the second argument only while pending.
                // The flag is cleared either way, so running this task a second time delivers
                // nothing.
                if (update.isPending) {
                    update.deliver(update.value, true)
                }
                update.isPending = false
            }
            10 -> (target as AutoLayoutView).requestLayout()
            11 -> io.bidmachine.b_2.a(target as io.bidmachine.b_2)
            12 -> InternalGAMAd.b(target as InternalGAMAd)
            13 -> (target as LegacyPlayerControlView).hide()
            14 -> FullScreenAd.j(target as FullScreenAd)
            15 -> AdView.q(target as AdView)
            16 -> {
                val activity = target as SplashActivity
                // With first setup disabled, the main screen opens directly and the activity
                // finishes at the end of this branch.
                if (activity.splashOptions.isDisabledFirstSetup) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                } else {
                    // The language screen is chosen when language is on for every open, or on for
                    // first open and not yet done; otherwise the introduction check below decides.
                    if (!activity.appConfig.isLanguageAllTimeEnabled()) {
                        if (!activity.appConfig.isLanguageFirstOpenEnabled() || activity.onboardingState.isLanguageDone()) {
                            // The main screen opens only when introduction is off for every open
                            // and is either off for first open or already done. For example,
                            // all-time off, first-open on and done true goes straight to
                            // MainActivity.
                            if (!activity.appConfig.isIntroductionAllTimeEnabled() &&
                                (!activity.appConfig.isIntroductionFirstOpenEnabled() || activity.onboardingState.isIntroductionDone())
                            ) {
                                activity.startActivity(Intent(activity, MainActivity::class.java))
                                activity.finish()
                                // Returns because finish was already called; falling through would
                                // also start the language screen.
                                return
                            }
                            activity.startActivity(
                                IntentActivity.IntentBuilder.createIntent(
                                    activity, IntroductionFragment::class.java, null,
                                    R.color.bg_introduction_fragment, StatusBarStyle.LIGHT, null
                                )
                            )
                            activity.finish()
                            return
                        }
                    }
                    // Reached only when the language screen is required; LanguageParameters(true)
                    // travels under the key arg_language_parameters.
                    val parameters = LanguageParameters(true)
                    val bundle = bundleOf(Pair("arg_language_parameters", parameters))
                    activity.startActivity(
                        IntentActivity.IntentBuilder.createIntent(
                            activity, LanguageFragment::class.java, bundle,
                            R.color.bg_language_fragment, StatusBarStyle.LIGHT, null
                        )
                    )
                }
                // Finishes the splash on the disabled-setup and language paths; the introduction
                // and main paths have already returned.
                activity.finish()
            }
            17 -> (target as LaunchScreen).continueLaunch()
            18 -> {
                val fragment: Fragment = target as ContentDetailFragment
                // Without a context the guide screen is not opened and the task does nothing.
                fragment.context?.let { context ->
                    fragment.startActivity(
                        IntentActivity.IntentBuilder.createIntent(
                            context, GuideFragment::class.java, null, null, null, "full_back_custom"
                        )!!
                    )
                }
            }
            else -> {
                // Any type other than 0-18 lands here, so the target must be a HomeFragment, and
                // without a context nothing is opened.
                val fragment: Fragment = target as HomeFragment
                fragment.context?.let { context ->
                    fragment.startActivity(
                        IntentActivity.IntentBuilder.createIntent(context, PacksFragment::class.java)!!
                    )
                }
            }
        }
    }
}
