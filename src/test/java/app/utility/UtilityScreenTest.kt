/*
 * Exercises the settings screen. The first test starts MainActivity and waits for billing to show
 * the toolbar menu. It then follows the navigation icon into settings and checks each row's title
 * and what tapping it starts. The second test opens settings directly with privacy options
 * required and checks that the Privacy settings row goes once the stored consent strings grant
 * consent. tearDown also sets the consent information back to not required with no form, for the
 * next test.
 */
package app.utility

import android.content.Intent
import android.preference.PreferenceManager
import app.home.HomeFragment
import app.testing.AppScreens
import app.testing.MainLooperTurns
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UtilityScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        AppScreens.reset()
        UserMessagingPlatform.getConsentInformation(app).requirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED
        UserMessagingPlatform.getConsentInformation(app).isConsentFormAvailable = false
    }

    @Test
    fun homeToolbarOpensTheSettingsAndEachItemDoesItsJob() {
        // Both more-apps flags turn on the More apps row expected below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("is_enabled_more_apps" to true, "is_enabled_internal_more_apps" to true)
        )
        AppScreens.startAppOpenManagers()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        MainLooperTurns.runUntil { home.menuItem?.isVisible == true } // billing has answered
        val toolbar = home.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick() // navigation icon
        // Starts the IntentActivity that the navigation icon requested.
        val screen = AppScreens.follow(main)
        val settings = screen.supportFragmentManager.fragments.filterIsInstance<UtilityFragment<*>>().single()
        val list = settings.binding.recyclerView
        MainLooperTurns.runUntil { list.childCount > 0 }
        // associateBy keeps insertion order, so the key list checks both the titles and their
        // order; duplicate titles would collapse into one key.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy(AppScreens::settingsRowText)
        assertEquals(
            listOf("Account: Basic", "Remove ads", "Language: English", "More apps", "Rate us", "Share", "Privacy policy", "How to install"),
            rows.keys.toList()
        )

        // Clicks a row, runs the looper and pops the next started activity, or null when none was
        // started.
        fun tap(row: String): Intent? {
            rows.getValue(row).performClick()
            AppScreens.idle()
            return shadowOf(screen).nextStartedActivity
        }
        // The Basic account row and Remove ads both open the subscription purchase screen.
        assertEquals(SubscriptionPurchaseActivity::class.java.name, tap("Account: Basic")!!.component!!.className)
        assertEquals(SubscriptionPurchaseActivity::class.java.name, tap("Remove ads")!!.component!!.className)
        // Language and More apps open IntentActivity, naming the fragment class in arg_fragment.
        assertEquals("app.language.LanguageFragment", tap("Language: English")!!.getStringExtra("arg_fragment"))
        assertEquals("moreapps.MoreAppsFragment", tap("More apps")!!.getStringExtra("arg_fragment"))
        // Rate us starts no activity; it attaches the rating bottom sheet as a child fragment.
        assertEquals(null, tap("Rate us"))
        assertNotNull(settings.childFragmentManager.findFragmentByTag("RateAppBottomSheetFragment"))
        val share = tap("Share")!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The share text carries the app's package id; the text itself is the failure message.
        assertTrue(text, text.contains("id=addons.minecraft.pe.free"))
        // Privacy policy starts a view intent whose data is the policy page.
        assertEquals("https://privacy.example/policy", tap("Privacy policy")!!.dataString)
    }

    /**
     * Writes the IAB TCF purpose and vendor consent strings to the default shared preferences.
     */
    private fun consent(purposes: String, vendors: String) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("IABTCF_PurposeConsents", purposes).putString("IABTCF_VendorConsents", vendors).commit()
    }

    @Test
    fun privacySettingsShowWhileConsentIsMissingAndGoOnceTheFormGivesIt() {
        val ump = UserMessagingPlatform.getConsentInformation(app)
        // With privacy options required and a consent form available, the list shows Privacy
        // settings while consent is missing.
        ump.requirementStatus = PrivacyOptionsRequirementStatus.REQUIRED
        ump.isConsentFormAvailable = true
        consent("1111111111", "") // none for Google
        val list = AppScreens.openSettings().binding.recyclerView
        val row = { text: String -> (0 until list.childCount).map { list.getChildAt(it) }.find { AppScreens.settingsRowText(it) == text } }
        MainLooperTurns.runUntil { row("Privacy settings") != null }

        // The new strings are stored before the tap, so when the row's handler runs, consent is
        // already present and the row is removed.
        consent("1111111111", "0".repeat(754) + "1") // what the form stores when the user agrees
        row("Privacy settings")!!.performClick()
        MainLooperTurns.runUntil { row("Privacy settings") == null }
        assertNull(row("Privacy settings"))
        // Removing Privacy settings leaves the Privacy policy row in place.
        assertNotNull(row("Privacy policy"))
    }
}
