/*
 * Robolectric tests of the main screen: the home content that the local stub server returns, the
 * exit dialog on back, and the error dialog while the connection is lost. Each test starts the
 * main activity through AppScreens, and tearDown resets AppScreens after every test. Work that the
 * app posts to the main looper only runs when a test idles the looper or waits with
 * MainLooperTurns, so each action is followed by one of these before its assertions.
 */
package mini.tools.minecraftaddons.presentation.ui.main

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.api.StubApiServer
import app.error.CommonErrorDialogFragment
import app.home.HomeFragment
import app.testing.AppScreens
import app.testing.MainLooperTurns
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import content.detail.ContentDetailFragment
import contentlist.ContentListAdapter
import dialog.LoadingDialog
import mini.moon.ads.R
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import ui.recommendation.WrappedModel

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun tearDown() = AppScreens.reset()

    @Test
    fun homeShowsItsMenuCardsAndTheTrendingAddonsFromTheServerAndOneOpensItsDetail() {
        // The server sets the app.api.url property that the app's base URLs come from, so it has
        // to start before the activity does.
        StubApiServer.start()
        // The remote config default switches the trending section on; it is set before the
        // activity is created.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_enabled_home_trending" to true))
        val home = AppScreens.startMain().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val trending = home.viewModel.contentModels
        // The trending list holds placeholders until the server's answer replaces them, so the
        // test waits until none are left.
        MainLooperTurns.runUntil { trending.value!!.none { it.isPlaceholder } }

        assertEquals(listOf("content_pack", "Premium", "New", "Trending"), home.viewModel.menuItems.value!!.map { it.data })
        val newestTen = listOf(
            "Wild Horses", "Pocket Tools", "Wood Variety", "Autumn Colors", "Pet Dogs",
            "More Seeds", "Bathroom Pack", "Marble Set", "Crystal Golem", "Fog Valley"
        ) // of stubs/api/addons
        // The expected names and their order have to match the stub data files.
        assertEquals(newestTen, trending.value!!.map { it.name })

        // a trending add-on opens its detail, after the full_list ad
        val rows = home.binding.secondaryRecyclerView
        val adapter = rows.adapter as ContentListAdapter
        MainLooperTurns.runUntil { adapter.currentList.any { it is WrappedModel.Item && !it.item.isPlaceholder } }
        // Robolectric does not lay out the list by itself. Without a measure and a 1000 by 5000
        // layout, no view holders are bound and findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 5000)
        // The adapter holds other rows besides WrappedModel.Item, so the first item's position
        // need not be 0.
        val first = adapter.currentList.indexOfFirst { it is WrappedModel.Item }
        rows.findViewHolderForAdapterPosition(first)!!.itemView.performClick()
        val detail = AppScreens.started(home.requireActivity(), IntentActivity::class.java)
        assertEquals(ContentDetailFragment::class.java.name, detail.getStringExtra("arg_fragment"))
        // This passes only if the parcelled model equals the first trending model.
        assertEquals(trending.value!!.first(), detail.getParcelableExtra<ContentUiModel>("arg_content"))
    }

    @Test
    fun backOnHomeShowsTheExitDialogAndYesLeaves() {
        val activity = AppScreens.startMain()

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog && dialog.isShowing)
        // The activity stays open until the dialog's button is tapped.
        assertTrue(!activity.isFinishing)

        dialog.findViewById<android.view.View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isShowing && activity.isFinishing)
    }

    /** Android calls network callbacks on a thread of its own, not the main thread. */
    private fun onSystemThread(call: () -> Unit) = Thread(call).run { start(); join() }

    @Test
    fun lostConnectionOnHomeShowsTheErrorDialogUntilItIsBack() {
        val activity = AppScreens.startMain()
        val tag = CommonErrorDialogFragment::class.java.name
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        val cm = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = ShadowNetwork.newInstance(1)

        // The callbacks are copied before they are called, and the thread is joined, so every
        // callback has returned before the main looper runs what they posted.
        onSystemThread { cm.networkCallbacks.toList().forEach { it.onLost(network) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(tag)!!.isVisible)

        onSystemThread { cm.networkCallbacks.toList().forEach { it.onAvailable(network) } }
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog fragment is removed once onAvailable has been delivered.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }
}
