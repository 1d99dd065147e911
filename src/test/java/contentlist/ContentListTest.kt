/*
 * Robolectric tests open content lists the way the app does: from home's category cards, its
 * bottom navigation and its search, or directly through AppScreens.open. They check which add-ons
 * each list shows against the stub server's JSON and the bundled assets. The screens that load
 * from the server have StubApiServer started first, and one test points the server URL at an
 * address where nothing answers to reach the asset fallback. A list is read twice, from the view
 * model's contentList and from the adapter's currentList. loaded waits until neither holds
 * placeholders before any assertion, and tearDown resets AppScreens after each test.
 */
package contentlist

import android.app.Activity
import android.app.DownloadManager
import android.view.View
import android.view.inputmethod.EditorInfo
import app.api.StubApiServer
import app.config.AdConfigManager
import app.home.HomeFragment
import app.repo.ContentRepo
import app.testing.AppScreens
import app.testing.MainLooperTurns
import app.ui.binding.ContentItemBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import content.detail.ContentDetailFragment
import data.content.ContentEntity
import kotlinx.coroutines.runBlocking
import mini.moon.common.edittext.CommonEditTextActivity
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.R
import mini.tools.minecraftaddons.data.entity.DownloadInfo
import mini.tools.minecraftaddons.data.entity.FavoriteInfo
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.recommendation.WrappedModel

/** The content lists as home opens them: its cards, its bottom navigation and its search. */
@RunWith(RobolectricTestRunner::class)
class ContentListTest {

    @After
    fun tearDown() = AppScreens.reset()

    private fun startHome(): HomeFragment {
        // The server is started before the main screen so that home's first requests already reach
        // it.
        StubApiServer.start()
        return AppScreens.startMain().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** The list screen that [from] opened, started as the system would, once its first page shows. */
    private fun openedList(from: Activity): ContentListFragment =
        loaded(AppScreens.follow(from).supportFragmentManager.fragments.filterIsInstance<ContentListFragment>().single())

    private fun loaded(list: ContentListFragment): ContentListFragment {
        // Both sides are checked because the view model can hold the loaded items while the
        // adapter still shows the placeholders.
        MainLooperTurns.runUntil { list.items().none { it.isPlaceholder } && list.rows().none { it.isPlaceholder } }
        return list
    }

    /** The items the list's rows show; the adapter takes each new list after a diff on another thread. */
    private fun ContentListFragment.rows() = (binding.rcvItems.adapter as ContentListAdapter).currentList
        .filterIsInstance<WrappedModel.Item<ContentUiModel>>().map { it.item }

    /**
     * The non-null assertion requires contentList to have a value, placeholders included, by the
     * time it is read.
     */
    private fun ContentListFragment.items() = (viewModel as ContentListViewModel).contentList.value!!

    private fun ContentListFragment.names() = items().map { it.name }

    /**
     * A home card whose data is a category opens that category's list from the server, and the
     * list carries an ad row.
     */
    @Test
    fun homeCategoryCardOpensTheCategoryFromTheServer() {
        // A single function card, so the list it opens is the Animals category of the stub data.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("home_menu_items_v2" to
            """[{"type":"function","name":"Animals","thumbnail_url":"","data":"Animals"}]"""))
        // the bundled ads config, as the splash loads it
        AdConfigManager.getInstance(RuntimeEnvironment.getApplication()).load(null)
        val home = startHome()
        val cards = home.binding.recyclerView
        // The card is found by its data, then scrolled to and laid out so its view holder exists
        // before the click.
        val animals = home.viewModel.menuItems.value!!.indexOfFirst { it.data == "Animals" }
        cards.scrollToPosition(animals)
        AppScreens.idle()
        cards.findViewHolderForAdapterPosition(animals)!!.itemView.performClick()

        val list = openedList(home.requireActivity())
        // stubs/api/addons/Animals.json, most installed first
        assertEquals(listOf("Birds of Prey", "Ocean Life", "Jungle Cats", "Wild Horses", "Farm Friends", "Pet Dogs"), list.names())
        // the in-list ad at start_ad_position
        val rows = (list.binding.rcvItems.adapter as ContentListAdapter)
        // The ad row arrives in the adapter after the items, so the test waits for the adapter to
        // hold at least 3 rows.
        MainLooperTurns.runUntil { rows.currentList.size > 2 }
        assertTrue(rows.currentList[2] is WrappedModel.Ad)
    }

    @Test
    fun favoritesTabListsTheFavouritesStoredOnTheDevice() {
        val home = startHome()
        // Only the fields the list needs are set. The favourite and the finished download are
        // added by copy.
        val item = Gson().fromJson("""{"id": 605, "name": "Pet Dogs", "pack": 6, "position": 5}""", ContentEntity::class.java)
        // downloaded before: the whole file is on the device
        val downloaded = DownloadInfo(7L, DownloadManager.STATUS_SUCCESSFUL, 4, 4, 1L)
        // Written straight through the repo from Koin, as if the user had favourited and
        // downloaded it earlier.
        runBlocking { GlobalContext.get().get<ContentRepo>().insertContents(arrayOf(item.copy(favoriteInfo = FavoriteInfo(1L), downloadInfo = downloaded))) }

        home.binding.bottomNavigation.selectedItemId = R.id.actionFavorites

        val list = openedList(home.requireActivity())
        assertEquals(listOf("Pet Dogs"), list.names())
        // The tab opens the list as a separate screen, and home's selection goes back to Home.
        assertEquals(R.id.actionHome, home.binding.bottomNavigation.selectedItemId)
        val rows = list.binding.rcvItems
        val row = rows.findViewHolderForAdapterPosition((rows.adapter as ContentListAdapter).currentList.indexOfFirst { it is WrappedModel.Item })
        // A finished 4-of-4 download shows no progress bar on its row.
        assertEquals(View.GONE, ((row as ContentListAdapter.ContentViewHolder).binding as ContentItemBinding).progressBar.visibility)
    }

    @Test
    fun searchFromHomeListsTheServersMatches() {
        val home = startHome()
        // The search field opens CommonEditTextActivity for a result instead of typing in place.
        home.binding.edtSearchInput.performClick()
        val input = AppScreens.started(home.requireActivity(), CommonEditTextActivity::class.java)
        // The editor is built from the intent home started. After Done its result code and intent
        // are delivered to home, as the system would on return.
        val editor = Robolectric.buildActivity(CommonEditTextActivity::class.java, input).setup().get()
        val field = editor.findViewById<android.widget.EditText>(addons.minecraft.pe.free.R.id.editText)
        field.setText("night")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shadowOf(home.requireActivity()).receiveResult(input, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)

        assertEquals("night", home.binding.edtSearchInput.text.toString())
        // The query opens a search list with the server's matches.
        assertEquals(listOf("Night Stalker", "Night Glow"), openedList(home.requireActivity()).names())
    }

    @Test
    fun itemClickOpensTheDetailOfThatItem() {
        val home = startHome()
        home.binding.bottomNavigation.selectedItemId = R.id.actionNew
        val list = openedList(home.requireActivity())
        val rows = list.binding.rcvItems
        // The first row that is an item, skipping any ad or header rows.
        val first = (rows.adapter as ContentListAdapter).currentList.indexOfFirst { it is WrappedModel.Item }
        rows.findViewHolderForAdapterPosition(first)!!.itemView.performClick()

        val detail = AppScreens.started(list.requireActivity(), IntentActivity::class.java)
        assertEquals(ContentDetailFragment::class.java.name, detail.getStringExtra("arg_fragment"))
        // The detail screen receives the list's own model as its arg_content parcel.
        assertEquals(list.items().first(), detail.getParcelableExtra<ContentUiModel>("arg_content"))
    }

    private fun openList(type: String, query: String? = null) =
        loaded(AppScreens.open(ContentListFragment::class.java, ContentListFragment.CATEGORY_ID to type, ContentListFragment.QUERY to query).second)

    @Test
    fun scrollingToTheEndAppendsTheNextPageUntilAShortOne() {
        StubApiServer.start()
        val list = openList("New")
        // The first page holds 10 items.
        assertEquals(10, list.items().size)
        val rows = list.binding.rcvItems
        val adapter = rows.adapter as ContentListAdapter
        // A size that is a multiple of 10 means the last page was full, so another may follow.
        // With 47 add-ons the sizes run 10, 20, 30, 40, 47 and the loop ends.
        while (list.items().size % 10 == 0) {
            val size = list.items().size
            // The adapter must hold every item before the scroll, or it could stop short of the
            // real end.
            MainLooperTurns.runUntil { adapter.currentList.count { it is WrappedModel.Item } == size }
            rows.scrollBy(0, 100_000)
            // Waits for the next page to be appended after the scroll reached the end.
            MainLooperTurns.runUntil { list.items().size > size }
        }

        // every add-on of stubs/api/addons, newest first, each once: pages of 10, then the short page of 7
        assertEquals(47, list.items().size)
        // The order matches a descending sort by timestamp, and the distinct-id count below shows
        // that no page was appended twice.
        assertEquals(list.items().sortedByDescending { it.timestamp }, list.items())
        assertEquals(47, list.items().distinctBy { it.id }.size)
    }

    /**
     * The Premium list shows only the priced add-ons, newest first.
     */
    @Test
    fun premiumListsThePricedAddonsOfTheAssets() {
        StubApiServer.start()
        val list = openList("Premium")
        // src/main/assets, newest first
        val priced = listOf("Wood Variety", "More Seeds", "Crystal Golem", "Ninja Stars", "Speed Boats", "Shadow Mobs", "Cozy Bedroom", "Farm Friends")
        assertEquals(priced, list.names())
    }

    @Test
    fun aSearchTheServerFindsNothingForShowsTheEmptyList() {
        StubApiServer.start()
        val list = openList("Search", "zzz")
        assertEquals(emptyList<String>(), list.names())
        // No matches shows the empty state view.
        assertEquals(android.view.View.VISIBLE, list.binding.emptyStateView.visibility)
    }

    @Test
    fun aSearchWhileTheServerIsOutListsTheMatchesInTheAssets() {
        StubApiServer.start()
        // Port 1 refuses the connection, so the search has to fall back to the assets.
        System.setProperty(StubApiServer.URL_PROPERTY, "http://localhost:1/") // nothing answers
        try {
            // src/main/assets, newest first
            assertEquals(listOf("Night Glow", "Night Stalker"), openList("Search", "night").names())
        } finally {
            // StubApiServer.start is called again in finally, so it runs whether or not the
            // assertion passed.
            StubApiServer.start()
        }
    }
}
