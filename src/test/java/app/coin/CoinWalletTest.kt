/*
 * Tests the coin wallet and its daily reward. openWallet prepares the app, starts MainActivity,
 * taps the home coin badge, follows to MiniCoinMainActivity, and waits for its coin items. tapItem
 * closes the daily reward dialog if it is shown, lays out the list, and clicks the row whose index
 * matches the id's position in coinItems. Two further tests run DailyRewardCollector directly
 * against the repository from Koin. They check that the reward is collected once per day and that
 * Remote Config can turn it off or change its amount.
 */
package app.coin

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.testing.AppScreens
import app.testing.AppScreens.answer
import app.testing.MainLooperTurns
import app.ui.binding.MainBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import core.data.repo.CoinBalanceRepository
import core.data.repo.DailyRewardCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import mini.moon.ads.rewarded.main.MiniRewardedAdsMainActivity
import mini.moon.ads.rewarded.result.MiniRewardedAdsErrorActivity
import mini.moon.ads.rewarded.result.MiniRewardedAdsSuccessActivity
import mini.moon.core.presentation.ui.coin.main.MiniCoinMainActivity
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.reward.DailyRewardDialog

/** The coin wallet, opened from the home screen's coin badge. */
@RunWith(RobolectricTestRunner::class)
class CoinWalletTest {

    @After
    fun tearDown() = AppScreens.reset()

    private fun openWallet(): MiniCoinMainActivity {
        AppScreens.prepare()
        // setup takes the activity through create, start and resume, so home is attached before
        // the lookup.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppScreens.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        (home.binding as MainBinding).coinBalanceView.performClick()
        val wallet = AppScreens.follow(main, MiniCoinMainActivity::class.java)
        // Items load asynchronously; the tests read coinItems only after it is set.
        MainLooperTurns.runUntil { wallet.viewModel.coinItems.value != null }
        return wallet
    }

    /** Taps the wallet's item [id] in its list. */
    private fun tapItem(wallet: MiniCoinMainActivity, id: String) {
        // The dialog can cover the list, so it is dismissed before the click.
        wallet.supportFragmentManager.findFragmentByTag(DailyRewardDialog::class.java.name)?.let {
            (it as DailyRewardDialog).dismiss()
        }
        val list = wallet.findViewById<RecyclerView>(mini.moon.core.R.id.recyclerView)
        // With exact 1080 by 1920 specs all rows are laid out as children. getChildAt takes the
        // coinItems index, which matches the child index only while every row is on screen and the
        // list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(wallet.viewModel.coinItems.value!!.indexOfFirst { it.id == id }).performClick()
        AppScreens.idle()
    }

    @Test
    fun theWalletShowsItsItemsGivesTheDailyRewardAndEarnsCoinsFromAWatchedAd() {
        val wallet = openWallet()
        // get_coins_config.json, the bundled asset
        assertEquals(listOf("coin_ad", "coin_10", "coin_50"), wallet.viewModel.coinItems.value!!.map { it.id })
        // The dialog is open as soon as the wallet loads; the cast fails if it is missing.
        val daily = wallet.supportFragmentManager.findFragmentByTag(DailyRewardDialog::class.java.name) as DailyRewardDialog
        // as tall as its title and button, with the confetti over them, not the whole screen
        val content = daily.requireView().findViewById<View>(mini.moon.core.R.id.btnOk).parent as View
        val konfetti = daily.requireView().findViewById<View>(mini.moon.core.R.id.konfettiView)
        // A single pair comparison checks that the dialog window and the confetti view are both
        // exactly the content's height.
        assertEquals(content.height to content.height, daily.dialog!!.window!!.decorView.height to konfetti.height)
        // Showing the daily reward has already credited 1 coin.
        assertEquals(1, wallet.viewModel.balance.value)

        tapItem(wallet, "coin_ad")
        // The last fragment is the prompt opened by the ad item; its Continue button starts the
        // rewarded ad activity.
        wallet.supportFragmentManager.fragments.last().requireView()
            .findViewById<View>(mini.moon.ads.R.id.btnContinue).performClick()
        AppScreens.idle()
        // answer completes the ad screen, and the watched ad raises the balance from 1 to 2.
        answer(wallet, MiniRewardedAdsMainActivity::class.java)

        assertEquals(2, wallet.viewModel.balance.value)
        assertEquals(MiniRewardedAdsSuccessActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
    }

    @Test
    fun anInAppItemGoesToTheStoreWhichAnswersUnpaid() {
        val wallet = openWallet()

        tapItem(wallet, "coin_10")
        // The store request runs asynchronously; the test waits until an activity start is
        // recorded.
        MainLooperTurns.runUntil { shadowOf(wallet).peekNextStartedActivity() != null }

        assertEquals(MiniRewardedAdsErrorActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        // An unpaid answer leaves the balance at the daily reward's 1 coin.
        assertEquals(1, wallet.viewModel.balance.value)
    }

    /**
     * Runs the collector against the flow's own collector and takes its only value; single throws
     * if the collector emits nothing or more than once.
     */
    private fun collect(repository: CoinBalanceRepository) =
        runBlocking { flow { DailyRewardCollector(repository).collect(this) }.single() }

    @Test
    fun theDailyRewardIsGivenOncePerCalendarDay() {
        AppScreens.prepare()
        val repository = KoinJavaComponent.get<CoinBalanceRepository>(CoinBalanceRepository::class.java)

        // The first collection of the day succeeds, a second one the same day is refused, and the
        // balance stays at 1.
        assertTrue(collect(repository))
        assertFalse(collect(repository))
        assertEquals(1, repository.balance.value)

        // a reward taken on another day
        repository.coinPreferences.sharedPreferences().edit().putString("pref_coin_daily_reward_date", "01/01/2020").commit()
        // With the stored date moved to an earlier day, collection succeeds again and the balance
        // becomes 2.
        assertTrue(collect(repository))
        assertEquals(2, repository.balance.value)
    }

    @Test
    fun theRemoteConfigMayTurnTheDailyRewardOffOrSetItsAmount() {
        AppScreens.prepare()
        val repository = KoinJavaComponent.get<CoinBalanceRepository>(CoinBalanceRepository::class.java)

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_disabled_coin_daily_reward" to true))
        // While the disable flag is on, nothing is collected and the balance stays 0.
        assertFalse(collect(repository))
        assertEquals(0, repository.balance.value)

        // The test expects this second defaults map to lift the disable flag set above.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("coin_daily_reward_amount" to 5L))
        assertTrue(collect(repository))
        // The reward adds the configured 5 to a balance of 0.
        assertEquals(5, repository.balance.value)
    }
}
