package app.browse

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.StubApiServer
import app.coins.CoinSuggestionDialog
import app.config.AdConfigManager
import app.home.HomeFragment
import app.recommendation.ui.PacksFragment
import app.rewarded.suggestion.RewardSuggestionDialogFragment
import app.testing.AppScreens
import app.testing.MainLooperTurns
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import contentlist.ContentListFragment
import contentlist.ContentListViewModel
import homeui.UiModel
import mini.moon.ads.rewarded.model.MiniRewardRequest
import mini.moon.core.presentation.model.coin.MiniCoinCheckoutRequest
import mini.moon.core.presentation.ui.common.IntentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Packs (All content): the grid from home, a free pack's list, the unlock offers of locked packs. */
@RunWith(RobolectricTestRunner::class)
class PacksTest {

    @After
    fun tearDown() = AppScreens.reset()

    private fun rows(list: RecyclerView): List<android.view.View> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun follow(from: FragmentActivity): FragmentActivity {
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(IntentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The packs screen, opened as the home's "All content" card opens it. */
    private fun packsScreen(): PacksFragment {
        val app = RuntimeEnvironment.getApplication()
        val intent = IntentActivity.IntentBuilder.createIntent(app, PacksFragment::class.java)!!
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<PacksFragment>().single()
    }

    @Test
    fun allContentOnHomeOpensThePacksGrid() {
        val main = AppScreens.startMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertEquals("content_pack", home.viewModel.menuItems.value!!.first().data)

        rows(home.binding.recyclerView).first().performClick()
        val packs = follow(main).supportFragmentManager.fragments.filterIsInstance<PacksFragment>().single()

        val grid = packs.binding.recyclerView
        assertEquals(9, rows(grid).size)
        val names = (packs.viewModel as app.recommendation.ui.PacksViewModel).packsLiveData.value!!
            .map { (it as UiModel.Item).value.name }
        assertEquals(data.content.Category.values().map { it.label }, names)
    }

    @Test
    fun aFreePackOpensItsContentListFromTheServer() {
        StubApiServer.start()
        val packs = packsScreen()

        rows(packs.binding.recyclerView).first().performClick() // Fantasy
        val listScreen = follow(packs.requireActivity())
        val list = listScreen.supportFragmentManager.fragments.filterIsInstance<ContentListFragment>().single()
        assertEquals("Fantasy", list.requireArguments().getString(ContentListFragment.CATEGORY_ID))
        val items = (list.viewModel as ContentListViewModel).contentList
        MainLooperTurns.runUntil { items.value!!.none { it.isPlaceholder } }

        assertTrue(items.value!!.isNotEmpty() && items.value!!.none { it.isPlaceholder || it.name.isNullOrEmpty() })
    }

    @Test
    fun aPremiumPackOffersItsCoinCheckoutAndAnAdvancedPackItsRewardedUnlock() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("premium_pack_ids" to "[\"1\"]", "advanced_pack_ids" to "[\"2\"]", "coins_for_premium_pack" to 25L)
        )
        AdConfigManager.getInstance(RuntimeEnvironment.getApplication()).load(null) // the splash's bundled ads config
        val packs = packsScreen()
        val cards = rows(packs.binding.recyclerView)

        cards[1].performClick() // Weapons, premium
        shadowOf(Looper.getMainLooper()).idle()
        val checkout = packs.childFragmentManager.fragments.filterIsInstance<CoinSuggestionDialog>().single()
        val checkoutRequest = checkout.requireArguments().getParcelable<MiniCoinCheckoutRequest>("arg_checkout_request")!!
        assertEquals("premium_pack" to 25, checkoutRequest.featureKey to checkoutRequest.amount)

        cards[2].performClick() // Transport, advanced
        shadowOf(Looper.getMainLooper()).idle()
        val reward = packs.childFragmentManager.fragments.filterIsInstance<RewardSuggestionDialogFragment>().single()
        val rewardRequest = reward.requireArguments().getParcelable<MiniRewardRequest>("arg_reward_request")!!
        assertEquals("advanced_pack" to "reward_advanced_feature", rewardRequest.featureKey to rewardRequest.adUnitKey)
        assertTrue(shadowOf(packs.requireActivity()).nextStartedActivity == null)
    }
}
