/*
 * Robolectric tests of when AdManager shows a full-screen ad. AdConfigManager is loaded with one
 * full_core placement, a screenInterval of 3 and intervalSeconds of 30. show() asks for the ad as
 * the screens do and idles the main looper. It requires the close runnable to have run exactly
 * once either way, and counts an ad as shown only when the config's lastShownTime changed.
 */
package mini.moon.ads

import android.app.Activity
import app.config.AdConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import app.testing.AppScreens
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private lateinit var activity: Activity
    private lateinit var config: AdConfigManager
    /**
     * The number of times the close runnable has run across this test's calls.
     */
    private var closed = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        config = AdConfigManager.getInstance(activity)
        load("true")
    }

    @After
    fun tearDown() = AppScreens.reset()

    private fun load(enabled: String, adsEnabled: Boolean = true) {
        config.load("""{"placements":{"full_core":[{"network":"admob","unitId":"u1","enabled":$enabled}]},
            "settings":{"adsEnabled":$adsEnabled,"screenInterval":3,"intervalSeconds":30}}""")
    }

    /** Asks for the ad as the screens do; true when one was shown before the close runnable ran. */
    private fun show(): Boolean {
        val before = config.lastShownTime
        val closedBefore = closed
        AdManager.getInstance(activity).showFullScreenWithCallback(activity, Runnable { closed++ }, "full_core", false)
        ShadowLooper.idleMainLooper()
        assertEquals(closedBefore + 1, closed)
        return config.lastShownTime != before
    }

    @Test
    fun fullScreenAdLoadsShowsAndThenCloses() {
        assertEquals(true, show())
        assertEquals(false, AdManager.INTER_ADS_SHOWING)
    }

    @Test
    fun noAdWithinTheIntervalSeconds() {
        // Ten seconds ago is within the 30-second interval, so no ad shows.
        config.lastShownTime = System.currentTimeMillis() - 10_000
        assertEquals(false, show())
    }

    @Test
    fun screensBetweenTwoAdsAreCountedBeforeTheNext() {
        // The first call shows an ad. Resetting the time lifts the seconds limit, so only the
        // screen count applies: the next two calls are counted and the third shows.
        show()
        config.lastShownTime = 0
        assertEquals(false, show())
        assertEquals(false, show())
        assertEquals(true, show())
    }

    @Test
    fun disabledPlacementShowsNoAd() {
        load("false")
        assertEquals(false, show())
    }

    @Test
    fun adsTurnedOffAsForPremiumShowNoAd() {
        load("true", adsEnabled = false)
        assertEquals(false, show())
    }
}
