package app.premium

import app.config.AdConfigManager
import app.testing.AppScreens
import app.testing.MainLooperTurns
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account's premium state as the settings screen shows it, from what the store reports. */
@RunWith(RobolectricTestRunner::class)
class PremiumStateTest {
    /**
     * Both the settings rows and the stored flag are read from this application.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AdConfigManager.getInstance(app).load("") // the bundled ads config, as the splash loads it
    }

    @After
    fun tearDown() = AppScreens.reset()

    /**
     * The "s" is the purchase's signature; [type] is "inapp" for one-time products and "subs" for
     * plans.
     */
    private fun owns(json: String, type: String) = BillingClient.addTestPurchase(Purchase(json, "s"), type)

    /** The settings screen as the home toolbar opens it, after billing has answered at the app's start; its rows once the account type shows the store's answer. */
    private fun settingsRows(): List<String> {
        AppScreens.idle()
        val list = AppScreens.openSettings().binding.recyclerView
        val rows = { (0 until list.childCount).map { AppScreens.settingsRowText(list.getChildAt(it)) } }
        // Both outcomes are waited for; a Basic answer counts only with "Remove ads" as the second
        // row, so a first row alone does not end the wait.
        MainLooperTurns.runUntil { rows().take(2) == listOf("Account: Basic", "Remove ads") || rows().firstOrNull() == "Account: Premium" }
        return rows()
    }

    /**
     * The billing helper's own preferences file and key; mode 0 is MODE_PRIVATE.
     */
    private fun storedPremium() = app.getSharedPreferences("AppBillingHelper", 0).getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)

    @Test
    fun theLifetimePurchaseMakesTheAccountPremium() {
        owns("""{"productId":"premium","purchaseToken":"t1"}""", "inapp")
        val rows = settingsRows()
        // The lifetime product "premium" is bought as "inapp", not as a plan.
        assertEquals("Account: Premium", rows[0])
        assertEquals("Language: English", rows[1]) // no remove-ads item
        assertEquals(true, storedPremium())
        assertEquals(false, AdConfigManager.getInstance(app).isEnabled())
    }

    @Test
    fun aPendingPlanOrABoughtContentLeavesTheAccountBasic() {
        // A plan marked pending, and a bought non-premium product; neither makes the account
        // premium.
        owns("""{"productId":"premium_yearly","purchaseToken":"t1","purchaseState":4}""", "subs")
        owns("""{"productId":"content","purchaseToken":"t2"}""", "inapp")
        val rows = settingsRows()
        assertEquals(listOf("Account: Basic", "Remove ads"), rows.take(2))
        assertEquals(false, storedPremium())
        assertEquals(true, AdConfigManager.getInstance(app).isEnabled())
    }

    @Test
    fun aStoredPremiumFlagThatTheStoreNoLongerBacksIsDropped() {
        // commit() writes at once, so the flag is stored before billing answers at the app's
        // start.
        app.getSharedPreferences("AppBillingHelper", 0).edit().putBoolean("PREF_IS_PREMIUM_ACCOUNT", true).commit()
        val rows = settingsRows()
        assertEquals(listOf("Account: Basic", "Remove ads"), rows.take(2))
        // The store's answer overwrites the stored flag, not the other way round.
        assertEquals(false, storedPremium())
        assertEquals(true, AdConfigManager.getInstance(app).isEnabled())
    }
}
