/*
 * Covers the packs grid. Opened from the first home menu item, it must show nine packs named after
 * the Category labels in order. Tapping its first pack opens a ContentListFragment for that
 * category, whose items load from the stub server until no placeholder is left. The rows helper
 * lays out a list and returns the view of every item, and AppScreens.follow reaches the activity
 * that each tap started.
 */
package app.browse

import androidx.recyclerview.widget.RecyclerView
import app.api.StubApiServer
import app.home.HomeFragment
import app.recommendation.ui.PacksFragment
import app.testing.AppScreens
import app.testing.MainLooperTurns
import contentlist.ContentListFragment
import contentlist.ContentListViewModel
import homeui.UiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Packs (All content): the grid from home and a free pack's list; locked packs' offers are in RewardResultsTest. */
@RunWith(RobolectricTestRunner::class)
class PacksTest {

    @After
    fun tearDown() = AppScreens.reset()

    /**
     * Items must fit in a 1000 by 10000 layout; the !! fails on any position left without a bound
     * holder.
     */
    private fun rows(list: RecyclerView): List<android.view.View> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 10000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun allContentOnHomeOpensThePacksGrid() {
        val main = AppScreens.startMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The test taps the first row, so the first menu item must be the content-pack entry.
        assertEquals("content_pack", home.viewModel.menuItems.value!!.first().data)

        rows(home.binding.recyclerView).first().performClick()
        val packs = AppScreens.follow(main).supportFragmentManager.fragments.filterIsInstance<PacksFragment>().single()

        val grid = packs.binding.recyclerView
        assertEquals(9, rows(grid).size)
        // The cast assumes the fragment's viewModel is a PacksViewModel.
        val names = (packs.viewModel as app.recommendation.ui.PacksViewModel).packsLiveData.value!!
            .map { (it as UiModel.Item).value.name }
        // Names must equal the Category labels in declaration order, one pack per value.
        assertEquals(data.content.Category.values().map { it.label }, names)
    }

    @Test
    fun aFreePackOpensItsContentListFromTheServer() {
        // Started before the list screen opens, so its requests reach a server.
        StubApiServer.start()
        val packs = AppScreens.open(PacksFragment::class.java).second

        rows(packs.binding.recyclerView).first().performClick() // Fantasy
        val listScreen = AppScreens.follow(packs.requireActivity())
        val list = listScreen.supportFragmentManager.fragments.filterIsInstance<ContentListFragment>().single()
        assertEquals("Fantasy", list.requireArguments().getString(ContentListFragment.CATEGORY_ID))
        val items = (list.viewModel as ContentListViewModel).contentList
        // Turns the main looper until the loaded items have replaced every placeholder.
        MainLooperTurns.runUntil { items.value!!.none { it.isPlaceholder } }

        // Every loaded item must also carry a non-empty name.
        assertTrue(items.value!!.isNotEmpty() && items.value!!.none { it.isPlaceholder || it.name.isNullOrEmpty() })
    }
}
