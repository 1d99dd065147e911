package app.premium

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import app.config.AdConfigManager
import app.guide2.GuideFragment
import app.launch.StatusBarStyle
import app.testing.AppScreens
import app.testing.MainLooperTurns
import app.utility.UtilityFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import mini.moon.core.presentation.ui.common.IntentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The account's premium state as the settings screen shows it, from what the store reports. */
@RunWith(RobolectricTestRunner::class)
class PremiumStateTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdConfigManager.instance = null
        AdConfigManager.getInstance(app).load("") // the bundled ads config, as the splash loads it
    }

    @After
    fun tearDown() {
        AppScreens.reset()
        BillingClient.clearTestPurchases()
    }

    private fun owns(json: String, type: String) = BillingClient.addTestPurchase(Purchase(json, "s"), type)

    /** The settings screen as the home toolbar opens it, after billing has answered at the app's start; its rows once the account type shows the store's answer. */
    private fun settingsRows(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = IntentActivity.IntentBuilder.createIntent(
            app, GuideFragment::class.java, null, mini.moon.core.R.color.bg_utility_fragment, StatusBarStyle.LIGHT, "full_back_custom"
        )!!
        val screen = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        val settings = screen.supportFragmentManager.fragments.filterIsInstance<UtilityFragment<*>>().single()
        val list = settings.binding.recyclerView
        val rows = { (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() } }
        MainLooperTurns.runUntil { rows().take(2) == listOf("Account: Basic", "Remove ads") || rows().firstOrNull() == "Account: Premium" }
        return rows()
    }

    private fun storedPremium() = app.getSharedPreferences("AppBillingHelper", 0).getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)

    @Test
    fun theLifetimePurchaseMakesTheAccountPremium() {
        owns("""{"productId":"premium","purchaseToken":"t1"}""", "inapp")
        val rows = settingsRows()
        assertEquals("Account: Premium", rows[0])
        assertEquals("Language: English", rows[1]) // no remove-ads item
        assertEquals(true, storedPremium())
        assertEquals(false, AdConfigManager.getInstance(app).isEnabled())
    }

    @Test
    fun aPendingPlanOrABoughtContentLeavesTheAccountBasic() {
        owns("""{"productId":"premium_yearly","purchaseToken":"t1","purchaseState":4}""", "subs")
        owns("""{"productId":"content","purchaseToken":"t2"}""", "inapp")
        val rows = settingsRows()
        assertEquals(listOf("Account: Basic", "Remove ads"), rows.take(2))
        assertEquals(false, storedPremium())
        assertEquals(true, AdConfigManager.getInstance(app).isEnabled())
    }

    @Test
    fun aStoredPremiumFlagThatTheStoreNoLongerBacksIsDropped() {
        app.getSharedPreferences("AppBillingHelper", 0).edit().putBoolean("PREF_IS_PREMIUM_ACCOUNT", true).commit()
        val rows = settingsRows()
        assertEquals(listOf("Account: Basic", "Remove ads"), rows.take(2))
        assertEquals(false, storedPremium())
        assertEquals(true, AdConfigManager.getInstance(app).isEnabled())
    }
}
