package app.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.databinding.ViewPagerIntroBaseBinding
import app.introduction.IntroductionFragment
import app.language.LanguageFragment
import app.language.LanguageViewModel
import app.listeners.TaskRunnable
import app.locale.AppLocaleManager
import app.testing.AppScreens
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.data.repo.MarketingRepo
import mini.moon.core.presentation.model.language.LanguageParameters
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import mini.tools.minecraftaddons.presentation.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The first run: splash routing, the language screen's Save and the introduction's Start. The app
 * sets no Remote Config defaults of its own, so each test hands the onboarding flags to the
 * Remote Config stand-in as a console would.
 */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    @Before
    fun enableOnboarding() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("is_enabled_language_first_open" to true, "is_enabled_introduction_first_open" to true)
        )
    }

    @After
    fun tearDown() = AppScreens.reset()

    private val marketingRepo get() = GlobalContext.get().get<MarketingRepo>()

    /** The activity and fragment of the last screen that activity started. */
    private fun lastStarted(activity: Activity): Pair<String, String?> {
        shadowOf(Looper.getMainLooper()).idle()
        var intent: Intent? = null
        while (true) intent = shadowOf(activity).nextStartedActivity ?: break
        return intent!!.component!!.className to intent.getStringExtra("arg_fragment")
    }

    private fun routeFromSplash(): Pair<String, String?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        while (shadowOf(splash).nextStartedActivity != null) Unit
        TaskRunnable(splash, 16).run()
        assertTrue(splash.isFinishing)
        return lastStarted(splash)
    }

    private fun screen(fragment: Class<*>, args: Bundle?): FragmentActivity {
        val intent = IntentActivity.IntentBuilder.createIntent(
            RuntimeEnvironment.getApplication(), fragment, args, null, null, null
        )!!
        return Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstRunOpensLanguageThenIntroductionThenMain() {
        assertEquals(IntentActivity::class.java.name to LanguageFragment::class.java.name, routeFromSplash())
        marketingRepo.markLanguageDone()
        assertEquals(IntentActivity::class.java.name to IntroductionFragment::class.java.name, routeFromSplash())
        marketingRepo.markIntroductionDone()
        assertEquals(MainActivity::class.java.name to null, routeFromSplash())
    }

    @Test
    fun saveStoresTheLanguageAndOpensTheIntroductionInIt() {
        val activity = screen(LanguageFragment::class.java, bundleOf("arg_language_parameters" to LanguageParameters(true)))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LanguageFragment>().single()
        val binding = fragment.binding
        val languages = (fragment.viewModel as LanguageViewModel).languagesState.value!!
        val index = languages.indexOfFirst { it.code == "fr" }
        binding.languageList.measure(0, 0)
        binding.languageList.layout(0, 0, 1000, 20000)
        binding.languageList.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        binding.continueButton.performClick()

        assertEquals("fr", GlobalContext.get().get<AppLocaleManager>().getLanguageCode())
        assertTrue(marketingRepo.isLanguageDone())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(IntroductionFragment::class.java.name, next.getStringExtra("arg_fragment"))
        val intro = Robolectric.buildActivity(IntentActivity::class.java, next).setup().get()
        assertEquals("fr", intro.resources.configuration.locales[0].language)
    }

    @Test
    fun startOnTheLastSlideMarksTheIntroductionDoneAndOpensMain() {
        val activity = screen(IntroductionFragment::class.java, null)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<IntroductionFragment>().single()
        val binding = fragment.binding as ViewPagerIntroBaseBinding
        binding.pager.currentItem = binding.pager.adapter!!.count - 1
        shadowOf(Looper.getMainLooper()).idle()
        binding.nextOrStartButton.performClick()

        assertTrue(marketingRepo.isIntroductionDone())
        assertEquals(MainActivity::class.java.name to null, lastStarted(activity))
    }
}
