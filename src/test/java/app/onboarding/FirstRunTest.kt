/*
 * Covers the first-run flow. routeFromSplash creates SplashActivity, drains the intents it
 * recorded, runs TaskRunnable(splash, 16) by hand, and returns the class and arg_fragment of the
 * intent AppScreens.lastStarted reports. The routing test sets MarketingRepo's done flags one at a
 * time to move the route from language to introduction to main. The other tests press Save on the
 * language screen and Start on the introduction's last slide.
 */
package app.onboarding

import android.app.Activity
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

    /**
     * Resolved from Koin on each access rather than when the test class is built.
     */
    private val marketingRepo get() = GlobalContext.get().get<MarketingRepo>()

    /** The activity and fragment of the last screen that activity started. */
    private fun lastStarted(activity: Activity): Pair<String, String?> {
        val intent = AppScreens.lastStarted(activity)!!
        // A null fragment extra means the activity was started without a fragment, as MainActivity
        // is.
        return intent.component!!.className to intent.getStringExtra("arg_fragment")
    }

    private fun routeFromSplash(): Pair<String, String?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // Clears the intents recorded during create, so only the routing step's start remains to
        // be read.
        while (shadowOf(splash).nextStartedActivity != null) Unit
        TaskRunnable(splash, 16).run()
        // Routing must also finish the splash screen.
        assertTrue(splash.isFinishing)
        return lastStarted(splash)
    }

    @Test
    fun firstRunOpensLanguageThenIntroductionThenMain() {
        assertEquals(IntentActivity::class.java.name to LanguageFragment::class.java.name, routeFromSplash())
        // Once language is done the route moves to the introduction, and once that is done it goes
        // to MainActivity.
        marketingRepo.markLanguageDone()
        assertEquals(IntentActivity::class.java.name to IntroductionFragment::class.java.name, routeFromSplash())
        marketingRepo.markIntroductionDone()
        assertEquals(MainActivity::class.java.name to null, routeFromSplash())
    }

    @Test
    fun saveStoresTheLanguageAndOpensTheIntroductionInIt() {
        val (activity, fragment) = AppScreens.open(LanguageFragment::class.java, "arg_language_parameters" to LanguageParameters(true))
        val binding = fragment.binding
        val languages = (fragment.viewModel as LanguageViewModel).languagesState.value!!
        // If "fr" is missing the index is -1, and the holder lookup below then fails on !!.
        val index = languages.indexOfFirst { it.code == "fr" }
        binding.languageList.measure(0, 0)
        // The 20000-pixel height binds a holder at the chosen index.
        binding.languageList.layout(0, 0, 1000, 20000)
        binding.languageList.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Idling lets the selection register before Save is pressed.
        AppScreens.idle()
        binding.continueButton.performClick()

        assertEquals("fr", GlobalContext.get().get<AppLocaleManager>().getLanguageCode())
        assertTrue(marketingRepo.isLanguageDone())
        val intro = AppScreens.follow(activity)
        assertEquals(IntroductionFragment::class.java.name, intro.intent.getStringExtra("arg_fragment"))
        // The introduction's activity already runs in the French locale.
        assertEquals("fr", intro.resources.configuration.locales[0].language)
    }

    @Test
    fun startOnTheLastSlideMarksTheIntroductionDoneAndOpensMain() {
        val (activity, fragment) = AppScreens.open(IntroductionFragment::class.java)
        val binding = fragment.binding as ViewPagerIntroBaseBinding
        // count - 1 is the last slide, where the button acts as Start.
        binding.pager.currentItem = binding.pager.adapter!!.count - 1
        // Idling lets the page change settle before the button is pressed.
        AppScreens.idle()
        binding.nextOrStartButton.performClick()

        assertTrue(marketingRepo.isIntroductionDone())
        // Main is started with no fragment extra.
        assertEquals(MainActivity::class.java.name to null, lastStarted(activity))
    }
}
