/*
 * Runs the paywall end to end. Main is opened, and once home shows the premium menu item, the test
 * uses it to open SubscriptionPurchaseActivity and checks the four plans' price and period texts.
 * A collector gathers billing errors while the second plan is bought; with no Play Store the buy
 * fails, the paywall stays open and ads stay on. A test purchase is then registered and main is
 * paused and resumed; home must turn premium, finish the paywall, show the success dialog, switch
 * ads off and hide the menu item.
 */
package app.premium

import android.view.View
import android.widget.TextView
import addons.minecraft.pe.free.R
import app.config.AdConfigManager
import app.home.HomeFragment
import app.testing.AppScreens
import app.testing.MainLooperTurns
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mini.moon.iapv4.BillingDataSource
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import upgrade.ui.PremiumSuccessDialog

@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @After
    fun tearDown() = AppScreens.reset()

    @Test
    fun homePremiumItemOpensThePlansABuyEndsUnpaidAndAPurchaseTurnsAdsOff() {
        val app = AppScreens.prepare()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The premium item becomes visible asynchronously, so the test waits before using it.
        MainLooperTurns.runUntil { home.menuItem?.isVisible == true }

        home.binding.toolbar.menu.performIdentifierAction(R.id.actionPremium, 0)
        val paywall = AppScreens.follow(main.get(), SubscriptionPurchaseActivity::class.java)
        val plans = paywall.viewBinding.planList
        // Each child of the plan list gives one text, its price, ": " and its period.
        val shown = (0 until plans.childCount).map { plans.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_value_price).text.toString() + ": " +
                it.findViewById<TextView>(R.id.tv_value_time).text
        }
        assertEquals( // stubs/billing/products.json
            listOf("Weekly: $1.99 / week", "Monthly: $4.99 / month", "Yearly: $29.99 / year", "One-time payment: $49.99 / life time"),
            shown
        )

        val errors = mutableListOf<String>()
        val billing = BillingDataSource.instance!!
        // The collector is launched on Main before the buy, and idling lets it subscribe, so the
        // error it emits is caught.
        val watch = CoroutineScope(Dispatchers.Main).launch { billing.billingErrorFlow.collect { errors += it } }
        AppScreens.idle()
        // Child 1 is the monthly plan.
        plans.getChildAt(1).findViewById<View>(R.id.bt_plan).performClick()
        paywall.viewBinding.removeAdsButton.performClick()
        MainLooperTurns.runUntil { errors.isNotEmpty() }
        // Cancelled so the collector does not outlive the test.
        watch.cancel()
        assertEquals(listOf("No Play store on this host"), errors)
        // A failed buy keeps the paywall open, leaves premium false and keeps ads on.
        assertFalse(paywall.isFinishing)
        assertFalse(home.vm.premiumStatus.value!!)
        assertTrue(AdConfigManager.getInstance(app).isEnabled())

        // The store reports the plan bought while the user is away; home refreshes on its return
        BillingClient.addTestPurchase(Purchase("""{"productId":"premium_monthly","purchaseToken":"t1"}""", "s"), "subs")
        paywall.viewBinding.image.performClick()
        main.pause().resume()
        MainLooperTurns.runUntil { home.vm.premiumStatus.value == true }
        AppScreens.idle()
        // Premium status closes the paywall.
        assertTrue(paywall.isFinishing)
        assertNotNull(home.childFragmentManager.findFragmentByTag(PremiumSuccessDialog::class.java.name))
        assertFalse(AdConfigManager.getInstance(app).isEnabled())
        // A premium user no longer sees the premium menu item.
        assertFalse(home.menuItem!!.isVisible)
    }
}
