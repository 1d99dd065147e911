/*
 * Tests buying a priced add-on with coins. The checkout helper stores a starting balance in the
 * mini-core preferences, opens the detail screen for the priced add-on, fires its download action,
 * and waits for the suggestion dialog. It then taps the use-coins button and passes the started
 * checkout activity to the test's callback through answer. With 10 coins the price is paid, the
 * add-on is unlocked and 0 coins remain; with 9 the checkout warns, offers more coins and the
 * balance stays 9.
 */
package app.coin

import android.view.View
import app.testing.AppScreens
import app.testing.AppScreens.answer
import app.testing.AppScreens.tapInDialog
import app.testing.MainLooperTurns
import content.detail.ContentDetailFragment
import mini.moon.core.R
import mini.moon.core.presentation.ui.coin.checkout.MiniCoinCheckoutActivity
import mini.moon.core.presentation.ui.coin.main.MiniCoinMainActivity
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A priced add-on bought with coins on its detail screen (the default price is 10 coins). */
@RunWith(RobolectricTestRunner::class)
class CoinCheckoutTest {

    // "Farm Friends" of stubs/api/addons, priced
    private val priced = ContentUiModel(
        601, "Farm Friends", "", 6, 1, 1.7, 285, 65, 5, 2, null, "1.16.0", 1701422000, 10.0, 0,
        null, null, false, false,
    )

    @After
    fun tearDown() = AppScreens.reset()

    /** Download on the priced add-on, then "use coins" in the suggestion: the checkout opens and [onCheckout] acts on it. */
    private fun checkout(balance: Int, onCheckout: (MiniCoinCheckoutActivity) -> Unit): Pair<ContentDetailFragment, MiniCoinCheckoutActivity> {
        val app = AppScreens.prepare()
        // commit is synchronous, so the balance is stored before the detail screen reads it.
        app.getSharedPreferences("mini-core", 0).edit().putInt("pref_coin_balance", balance).commit()
        val (activity, detail) = AppScreens.open(ContentDetailFragment::class.java, "arg_content" to priced)
        // Calls the download view's click handler directly; the !! fails if no handler is set.
        detail.getDownloadView().onClickDownload!!()
        // The suggestion is a child fragment of the detail screen, so the test waits for it to
        // exist before tapping inside it.
        MainLooperTurns.runUntil { detail.childFragmentManager.fragments.isNotEmpty() }
        tapInDialog(detail, R.id.btnUseCoins)
        val checkout = answer(activity, MiniCoinCheckoutActivity::class.java, onCheckout)
        return detail to checkout
    }

    /**
     * The default of -1 tells a missing key apart from a zero balance.
     */
    private fun balance() = org.robolectric.RuntimeEnvironment.getApplication()
        .getSharedPreferences("mini-core", 0).getInt("pref_coin_balance", -1)

    @Test
    fun coinsEnoughForThePricePayForTheAddonAndUnlockIt() {
        val (detail, _) = checkout(10) {
            // The warning is hidden when the balance equals the price.
            assertEquals(View.GONE, it.findViewById<View>(R.id.groupWarning).visibility)
            it.findViewById<View>(R.id.btnPay).performClick()
        }

        // The purchase completes asynchronously, so the test waits for the unlocked state before
        // asserting it.
        MainLooperTurns.runUntil { detail.viewModel.contentLiveData.value!!.isPurchased }
        assertTrue(detail.viewModel.contentLiveData.value!!.isPurchased)
        // 10 coins minus the price of 10 leaves 0.
        assertEquals(0, balance())
    }

    @Test
    fun tooFewCoinsTheCheckoutSaysSoOffersCoinsAndTakesNothing() {
        val (detail, checkout) = checkout(9) {
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.groupWarning).visibility)
            assertEquals(View.GONE, it.findViewById<View>(R.id.btnPay).visibility)
            it.findViewById<View>(R.id.btnGetCoins).performClick()
            // Idling lets the coin screen's start be recorded before it is checked.
            AppScreens.idle()
            assertEquals(MiniCoinMainActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
            // Closing ends the checkout; the test checks isFinishing afterwards.
            it.findViewById<View>(R.id.ivClose).performClick()
        }

        assertTrue(checkout.isFinishing)
        assertFalse(detail.viewModel.contentLiveData.value!!.isPurchased)
        // The balance is untouched because nothing was paid.
        assertEquals(9, balance())
    }
}
