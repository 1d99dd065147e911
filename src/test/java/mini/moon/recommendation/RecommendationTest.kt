/*
 * Tests of the recommendations of other apps: the sheet at the main screen's start, a card among
 * home's menu cards, and the More Apps list. All three read Remote Config JSON that recommended()
 * builds. Before each test there are three candidates and one of them is installed, installed
 * meaning its package resolves a launcher activity. Hidden apps live in HiddenAppsStore's
 * preferences as a JSON array under key_application_hide, which hide() overwrites with one
 * package. The tests show that the sheet appears from the second start and picks only apps neither
 * installed nor hidden, and that every entry point opens a market URI.
 */
package mini.moon.recommendation

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.recommendation.HiddenAppsStore
import app.testing.AppScreens
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import moreapps.MoreAppsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.recommendation.RecommendedAppViewHolder

/** The developer's other apps, from the recommendations list of Remote Config. */
@RunWith(RobolectricTestRunner::class)
class RecommendationTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Each package name is also the entry's title, so a shown title equals the package name.
     */
    private fun recommended(vararg packages: String) = packages.joinToString(",", "[", "]") {
        """{"title":"$it","icon_url":"","description":"About $it","rate":4.5,"size":"9 MB","cover_url":"","package_name":"$it"}"""
    }

    @Before
    fun console() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "is_enabled_recommendation_bottom_sheet" to true,
            "recommendations" to recommended("com.example.installed", "com.example.hidden", "com.example.shown")
        ))
        // Registered as installed so every test has one candidate to exclude.
        installWithLauncher("com.example.installed")
    }

    @After
    fun tearDown() = AppScreens.reset()

    private fun installWithLauncher(packageName: String) {
        val activity = ComponentName(packageName, "$packageName.Main")
        val pm = shadowOf(app.packageManager)
        // A launcher activity is what makes the package count as installed.
        pm.addActivityIfNotPresent(activity)
        pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
    }

    private fun hide(packageName: String) {
        // Overwrites the whole stored list with an array of one package.
        HiddenAppsStore.preferences.edit().putString("key_application_hide", "[\"$packageName\"]").commit()
    }

    /** Starts the main screen as the splash does, and returns the recommendation sheet it shows. */
    private fun startMain() =
        AppScreens.startMain().supportFragmentManager.findFragmentByTag("RecommendationBottomSheetFragment") as RecommendedAppSheet?

    private fun storePageOpened(): String? = AppScreens.lastStarted(app)?.data?.toString()

    @Test
    fun secondStartShowsTheSheetAndDownloadOpensTheStorePage() {
        hide("com.example.hidden")
        // The first start shows no sheet and the second does.
        assertNull(startMain())
        val sheet = startMain()!!
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals("com.example.shown", sheet.binding!!.textAppTitle.text.toString())

        sheet.binding!!.buttonDownload.performClick()
        assertEquals("market://details?id=com.example.shown", storePageOpened())
    }

    @Test
    fun theSheetPicksOnlyAppsNeitherInstalledNorHidden() {
        hide("com.example.hidden")
        startMain()
        // With one app hidden and one installed, only com.example.shown is left, so every start
        // picks it.
        repeat(5) { assertEquals("com.example.shown", startMain()!!.item!!.packageName) }
        installWithLauncher("com.example.shown")
        // Once that app is installed too, no candidate is left and no sheet shows.
        assertNull(startMain())
    }

    @Test
    fun doNotShowAgainHidesTheAppFromLaterStarts() {
        hide("com.example.hidden")
        startMain()
        val sheet = startMain()!!
        // Closing with the box ticked appends the shown app to the stored hidden list, so the next
        // start has no candidate.
        sheet.binding!!.cbShowAgain.isChecked = true
        sheet.binding!!.ivClose.performClick()
        AppScreens.idle()

        assertEquals(listOf("com.example.hidden", "com.example.shown"), HiddenAppsStore.getHiddenPackages())
        assertNull(startMain())
    }

    @Test
    fun homeMenuCardsShowARecommendedAppCardThatOpensItsStorePage() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("home_recommended_apps" to recommended("com.example.installed", "com.example.card")))
        val home = AppScreens.startMain().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val cards = home.binding.recyclerView
        // Measuring and laying out into a tall area binds every position, so each view holder can
        // be found.
        cards.measure(0, 0)
        cards.layout(0, 0, 1000, 5000)

        // Exactly one card must be a recommended-app card; the installed package gets no card.
        val card = (cards.adapter as RecyclerView.Adapter<*>).let { adapter ->
            (0 until adapter.itemCount).map { cards.findViewHolderForAdapterPosition(it)!! }
        }.filterIsInstance<RecommendedAppViewHolder>().single()
        card.itemView.performClick()
        assertEquals("market://details?id=com.example.card", storePageOpened())
    }

    @Test
    fun moreAppsListsTheAppsNotInstalledAndARowOpensItsStorePage() {
        val activity = AppScreens.open(MoreAppsFragment::class.java).first
        val list = activity.findViewById<RecyclerView>(R.id.recycleViewRecommendedApp)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)

        val adapter = list.adapter as RecommendedAppAdapter
        // The list leaves out only the installed app: the hidden one is still listed.
        assertEquals(listOf("com.example.hidden", "com.example.shown"), adapter.currentList.map { it.packageName })
        assertEquals(View.VISIBLE, list.visibility)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("market://details?id=com.example.shown", storePageOpened())
        // Opening the store page leaves the More Apps screen open.
        assertFalse(activity.isFinishing)
    }
}
