package app.reward

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.coins.CoinSuggestionDialog
import app.recommendation.ui.PacksFragment
import app.recommendation.ui.PacksViewModel
import app.rewarded.suggestion.RewardSuggestionDialogFragment
import app.testing.AppScreens
import app.testing.AppScreens.answer
import app.testing.AppScreens.answerWith
import app.testing.AppScreens.tapInDialog
import app.testing.MainLooperTurns
import billing.BillingClient2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import content.detail.ContentDetailFragment
import homeui.UiModel
import kotlinx.coroutines.runBlocking
import mini.moon.ads.R
import mini.moon.ads.rewarded.main.MiniRewardedAdsMainActivity
import mini.moon.ads.rewarded.model.MiniRewardRequest
import mini.moon.ads.rewarded.model.MiniRewardResult
import mini.moon.ads.rewarded.result.MiniRewardedAdsErrorActivity
import mini.moon.ads.rewarded.result.MiniRewardedAdsSuccessActivity
import mini.moon.core.presentation.model.coin.MiniCoinCheckoutRequest
import mini.moon.core.presentation.ui.coin.checkout.MiniCoinCheckoutActivity
import mini.moon.iapv4.BillingDataSource
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reward.RewardResultCode

/** The rewarded-ad results and the coin checkout's, as each caller applies them. */
@RunWith(RobolectricTestRunner::class)
class RewardResultsTest {

    // "Jungle Cats" of stubs/api/addons, free
    private val free = ContentUiModel(
        602, "Jungle Cats", "", 6, 2, 2.0, 496, 94, 6, 0, null, "1.19.50", 1702376000, 0.0, 0,
        null, null, false, false,
    )

    /**
     * Resets the shared singletons, test purchases, Remote Config defaults and Koin, so each test
     * starts from the state the splash leaves.
     */
    @After
    fun tearDown() = AppScreens.reset()

    /**
     * A REWARD_FAILED result with the reason "no fill"; the checkout test reuses its parcelable
     * under the checkout key, so both result paths receive the same failure.
     */
    private val failed = Intent().putExtra("arg_reward_result", MiniRewardResult(RewardResultCode.REWARD_FAILED, "no fill"))

    /**
     * Pops the next started activity and gives its class name, or null when nothing was started.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** The detail screen of a free add-on with no free download left; Download offers the ad. */
    private fun exhaustedDetail(): Pair<Activity, ContentDetailFragment> {
        val app = AppScreens.prepare()
        // A stored remaining-download count of 0 makes Download offer the rewarded ad instead of
        // downloading.
        BillingClient2.getInstance(app).preferences.sharedPreferences.edit().putInt("pref_download_remain_amount", 0).commit()
        val (activity, detail) = AppScreens.open(ContentDetailFragment::class.java, "arg_content" to free)
        // Leaves the rewarded-ad screen started for a result, which each test then answers.
        offerAd(detail)
        return activity to detail
    }

    private fun offerAd(detail: ContentDetailFragment) {
        // The click handler is a nullable property; `!!` fails the test if none is set.
        detail.getDownloadView().onClickDownload!!()
        // The offer dialog is added asynchronously; waiting for a child fragment lets tapInDialog
        // find it as the last one.
        MainLooperTurns.runUntil { detail.childFragmentManager.fragments.isNotEmpty() }
        // Continue starts MiniRewardedAdsMainActivity for a result.
        tapInDialog(detail, R.id.btnContinue)
    }

    @Test
    fun anExhaustedDownloadQuotaGrowsAfterAWatchedAd() {
        val (activity, detail) = exhaustedDetail()
        assertEquals(0, detail.viewModel.remainAmountLiveData.value)

        // Runs the ad screen until it finishes and hands its result back to the detail activity.
        answer(activity, MiniRewardedAdsMainActivity::class.java)

        // download_reward_amount's default
        assertEquals(3, detail.viewModel.remainAmountLiveData.value)
        // The new quota is also written to the stored preference, not only to the LiveData.
        assertEquals(3, detail.viewModel.limitedUsageManager.preferences.sharedPreferences.getInt("pref_download_remain_amount", -1))
        // The visible count uses the plural string for 3.
        assertEquals(
            detail.getString(addons.minecraft.pe.free.R.string.remain_amount_plural, 3),
            detail.requireView().findViewById<TextView>(addons.minecraft.pe.free.R.id.tvRemainAmount).text.toString(),
        )
        // the success screen, then its close reads the stored quota again
        answerWith(activity, Activity.RESULT_CANCELED, null)
        // Closing the success screen reads the quota from storage again, and it still equals 3.
        assertEquals(3, detail.viewModel.remainAmountLiveData.value)
    }

    @Test
    fun aFailedAdShowsTheErrorScreenAndACancelledOneAddsNothing() {
        val (activity, detail) = exhaustedDetail()

        // RESULT_OK carrying a failed reward makes the detail screen start the error screen for a
        // result, and the quota stays 0.
        answerWith(activity, Activity.RESULT_OK, failed)
        assertEquals(MiniRewardedAdsErrorActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        assertEquals(0, detail.viewModel.remainAmountLiveData.value)

        // The earlier request was consumed, so a second offer is needed. A cancelled ad neither
        // adds downloads nor sets the limit-reached flag.
        offerAd(detail)
        answerWith(activity, Activity.RESULT_CANCELED, null)
        assertFalse(detail.viewModel.downloadLimitReached.get())
        assertEquals(0, detail.viewModel.remainAmountLiveData.value)
    }

    /** The packs screen with Furniture (4) a premium pack for 25 coins and Animals (5) an advanced one. */
    private fun packs(): Pair<Activity, PacksFragment> {
        val app = AppScreens.prepare()
        // Packs 4 and 5 are listed as JSON arrays of id strings, and the premium pack costs 25
        // coins.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("premium_pack_ids" to "[\"4\"]", "advanced_pack_ids" to "[\"5\"]", "coins_for_premium_pack" to 25L)
        )
        // The coin balance equals the price, so paying brings it to exactly 0.
        app.getSharedPreferences("mini-core", 0).edit().putInt("pref_coin_balance", 25).commit()
        return AppScreens.open(PacksFragment::class.java)
    }

    private fun tapPack(activity: Activity, name: String) {
        val list = activity.findViewById<RecyclerView>(addons.minecraft.pe.free.R.id.rcvItems)
        // The RecyclerView is measured and laid out by hand at 1080 by 5000 pixels, so it binds
        // enough rows for the pack to be found by its text.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // Walks a row's view tree depth first and collects every TextView's text, so a pack
        // matches by any label in its row.
        fun texts(v: View): List<CharSequence> = when (v) {
            is TextView -> listOf(v.text)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { it.toString() == name } }.performClick()
        // Runs the click's posted work, such as showing the offer dialog.
        AppScreens.idle()
    }

    /**
     * Reads the pack back from the view model's UiModel.Item entries; single fails if the name
     * matches none or several.
     */
    private fun pack(fragment: PacksFragment, name: String) =
        (fragment.viewModel as PacksViewModel).packsLiveData.value!!.filterIsInstance<UiModel.Item>().single { it.value.name == name }.value

    @Test
    fun thePremiumPackIsUnlockedByCoinsAndTheAdvancedPackByAWatchedAd() {
        val (activity, packs) = packs()
        // Both packs start locked: Furniture as premium, Animals as advanced.
        assertEquals(true to true, pack(packs, "Furniture").isPremium to pack(packs, "Animals").isAdvanced)

        tapPack(activity, "Furniture")
        assertEquals(null, started(activity)) // the offer opens no screen of its own
        // The coin offer is a child dialog of the packs screen, so the tap starts no activity.
        val checkout = packs.childFragmentManager.fragments.filterIsInstance<CoinSuggestionDialog>().single()
        val checkoutRequest = checkout.requireArguments().getParcelable<MiniCoinCheckoutRequest>("arg_checkout_request")!!
        // The feature key and the amount of 25 come from the premium pack's Remote Config price.
        assertEquals("premium_pack" to 25, checkoutRequest.featureKey to checkoutRequest.amount)
        tapInDialog(packs, mini.moon.core.R.id.btnUseCoins)
        // Pay is tapped inside the checkout screen; its result then makes the packs screen start
        // the success screen, which follow picks up.
        answer(activity, MiniCoinCheckoutActivity::class.java) { it.findViewById<View>(mini.moon.core.R.id.btnPay).performClick() }
        val success = AppScreens.follow(activity, MiniRewardedAdsSuccessActivity::class.java)
        assertEquals("Pack unlocked. Enjoy its add-ons!", success.binding!!.resultTextView.text.toString())

        // Clears queued starts, so the check below sees only what the Animals tap starts.
        shadowOf(activity).clearNextStartedActivities()
        tapPack(activity, "Animals")
        val reward = packs.childFragmentManager.fragments.filterIsInstance<RewardSuggestionDialogFragment>().single()
        val rewardRequest = reward.requireArguments().getParcelable<MiniRewardRequest>("arg_reward_request")!!
        // The advanced pack offers a rewarded ad under its own feature and ad-unit keys.
        assertEquals("advanced_pack" to "reward_advanced_feature", rewardRequest.featureKey to rewardRequest.adUnitKey)
        assertEquals("Advanced pack", reward.requireView().findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(null, started(activity))
        tapInDialog(packs, R.id.btnContinue)
        // A watched ad unlocks Animals; with Furniture paid, both flags are false and the balance
        // is spent.
        answer(activity, MiniRewardedAdsMainActivity::class.java)

        assertEquals(false to false, pack(packs, "Furniture").isPremium to pack(packs, "Animals").isAdvanced)
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("mini-core", 0).getInt("pref_coin_balance", -1))
    }

    /** The account turns premium (a plan bought elsewhere) while the packs screen still shows Furniture locked. */
    @Test
    fun aPremiumAccountIsOfferedTheUpgradeThatUnlocksThePremiumPack() {
        val (activity, packs) = packs()
        // A monthly subscription is added and purchases are refreshed; the loop waits until the
        // packs view model reports premium.
        BillingClient.addTestPurchase(Purchase("""{"productId":"premium_monthly","purchaseToken":"t1"}""", "s"), "subs")
        runBlocking { BillingDataSource.instance!!.refreshPurchases() }
        MainLooperTurns.runUntil { packs.vm.premiumStatus.value == true }

        tapPack(activity, "Furniture")
        val upgrade = packs.childFragmentManager.fragments.filterIsInstance<CoinSuggestionDialog>().single()
            .requireView().findViewById<TextView>(addons.minecraft.pe.free.R.id.btnContinue)
        // For a premium account the coin dialog shows an Upgrade button, and tapping it unlocks
        // Furniture without spending coins.
        assertEquals(View.VISIBLE to "Upgrade", upgrade.visibility to upgrade.text.toString())
        upgrade.performClick()
        AppScreens.idle()
        assertFalse(pack(packs, "Furniture").isPremium)
    }

    @Test
    fun aFailedCheckoutOrAdLeavesThePacksLocked() {
        val (activity, packs) = packs()

        tapPack(activity, "Furniture")
        tapInDialog(packs, mini.moon.core.R.id.btnUseCoins)
        // The checkout result carries the same failed MiniRewardResult under the checkout key, and
        // it starts the error screen too.
        answerWith(activity, Activity.RESULT_OK, Intent().putExtra("arg_checkout_result", failed.getParcelableExtra<MiniRewardResult>("arg_reward_result")))
        assertEquals(MiniRewardedAdsErrorActivity::class.java.name, started(activity))

        tapPack(activity, "Animals")
        tapInDialog(packs, R.id.btnContinue)
        answerWith(activity, Activity.RESULT_OK, failed)

        // Neither failure unlocks a pack.
        assertEquals(true to true, pack(packs, "Furniture").isPremium to pack(packs, "Animals").isAdvanced)
    }
}
