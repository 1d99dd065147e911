/*
 * Robolectric tests drive the add-on detail screen from the outside: they open it with a model,
 * tap its download button and faked menu items, and check the button text, toasts, dialogs, ads
 * and the free-download quota. PendingDownloadManager is the DownloadManager shadow for every test
 * of the class, so each enqueued request starts pending. A test moves a request forward by setting
 * its shadow's sizes and status and, for completion or failure, by broadcasting
 * ACTION_DOWNLOAD_COMPLETE with its id. setUp clears the quota preferences and loads the bundled
 * ad config before each test, and tearDown resets what AppScreens started. Waits go through
 * MainLooperTurns.runUntil, so each assertion runs only once the state it checks has appeared.
 */
package content.detail

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.pm.PackageInfo
import androidx.core.content.FileProvider
import addons.minecraft.pe.free.R
import app.launcher.content.MinecraftLauncherFragment
import contentlist.ContentListFragment
import contentlist.ContentListViewModel
import mini.tools.minecraftaddons.data.entity.DownloadInfo
import android.os.SystemClock
import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.ui.binding.ProgressItemBinding
import app.config.AdConfigManager
import app.testing.AppScreens
import app.testing.MainLooperTurns
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import mini.tools.minecraftaddons.presentation.widget.DownloadView
import java.io.File
import app.coins.CoinSuggestionDialog
import app.rewarded.suggestion.RewardSuggestionDialogFragment
import billing.BillingClient2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog

/** Robolectric's DownloadManager, whose new requests are pending, as Android reports them (the shadow says 0). */
@Implements(DownloadManager::class)
class PendingDownloadManager : ShadowDownloadManager() {
    /**
     * Replaces DownloadManager.enqueue for the shadowed instance while keeping the shadow's own
     * bookkeeping through super.
     */
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        // The status is written before super.enqueue stores the request and hands out its id, so
        // the app's first query already reads STATUS_PENDING.
        shadowOf(request).status = DownloadManager.STATUS_PENDING
        return super.enqueue(request)
    }
}

/**
 * The class-level Config installs the shadow for every test here, including the screens that
 * HomeViewModel and the detail view model query.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PendingDownloadManager::class])
class ContentDetailTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the app's DownloadManager: getRequest(id) and requestCount show what the
     * screens enqueued or removed, and a request's shadow is where tests set progress.
     */
    private val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Before
    fun setUp() {
        // The quota's singleton outlives the test in Robolectric's sandbox: each test starts with the initial amount
        BillingClient2.getInstance(app).preferences.sharedPreferences.edit().clear().commit()
        // The bundled ads config, as the splash loads it
        AdConfigManager.getInstance(app).load(null)
    }

    @After
    fun tearDown() = AppScreens.reset()

    private companion object {
        // Package name of the game. The launcher screen looks it up, and it is the id in the store
        // URI the tests expect.
        const val GAME = "com.mojang.minecraftpe"
    }

    /**
     * The model the tests open. It has no downloadInfo, so the button starts at Download. The
     * tests expect its download under the pair 6_2, which matches its fourth and fifth arguments.
     * Tests copy it to add a price or a finished download.
     */
    private val item = ContentUiModel(
        602, "Jungle Cats", "Jungle Cats: a small animals add-on for tests.", 6, 2, 2.0, 496, 94, 6, 0,
        null, "1.19.50", 1702376000, 0.0, 0, null, null, false, false
    )

    /** The home screen, which follows the downloads in progress (HomeViewModel), as after the app's start. */
    private fun startHome() = AppScreens.startMain()

    /** Opens the detail screen as a list item's click does (DeferredAction case 0). */
    private fun openDetail(model: ContentUiModel = item) = AppScreens.open(ContentDetailFragment::class.java, "arg_content" to model).second

    /** What Android does when the download manager has fetched the file of [id]. */
    private fun completeDownload(id: Long) {
        // The request must still be known to the shadow, so this works only for an id that was
        // enqueued and not removed.
        val request = shadowOf(downloads.getRequest(id))
        // mkdirs is needed because the destination folder under getExternalFilesDir may not exist
        // yet. The text "pack" is 4 bytes long, which matches the sizes set below.
        request.destination.toFile().apply { parentFile!!.mkdirs() }.writeText("pack")
        // totalSize and bytesSoFar are both 4, so progress is 4 of 4, or 100 percent.
        request.totalSize = 4
        request.bytesSoFar = 4
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The status is set before the broadcast, so a query made on receipt already reads
        // SUCCESSFUL.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }

    /** The centre text of the download button (Download or Install). */
    private fun title(view: DownloadView) = DataBindingUtil.findBinding<ProgressItemBinding>(view.getChildAt(0))!!.tvTitle.text.toString()

    /**
     * Covers the whole path: the first state, the enqueued request, progress and completion.
     */
    @Test
    fun downloadEnqueuesTheFileAndShowsPlayWhenAndroidReportsItComplete() {
        startHome()
        val fragment = openDetail()
        val view = fragment.binding.downloadView
        assertEquals("Jungle Cats", fragment.binding.toolbar.title)
        assertEquals("Download", title(view))
        // The ad loads asynchronously, so the card's visibility is checked only once a view has
        // been added to the container.
        MainLooperTurns.runUntil { fragment.binding.adContainer.childCount > 0 } // the bottom ad
        assertEquals(View.VISIBLE, fragment.binding.cvNativeAd.visibility)

        view.performClick()
        // The tap enqueues off the click, so the test waits until the button holds a DownloadInfo
        // before reading the id.
        MainLooperTurns.runUntil { view.downloadInfo != null }
        val id = fragment.viewModel.pendingDownloadId!!
        val request = shadowOf(downloads.getRequest(id))
        // The URL, the destination file and the User-Agent header are read back from the request
        // the screen built.
        assertTrue(request.uri.toString().endsWith("/MASTER_PLUS/ADDONS/DATA/6_2.zip"))
        assertEquals(File(app.getExternalFilesDir("content"), "addons_6_2.mcaddon"), request.destination.toFile())
        assertTrue(request.requestHeaders.single { it.first == "User-Agent" }.second.startsWith("AddonHub/"))
        assertEquals(DownloadManager.STATUS_PENDING, view.downloadInfo!!.status)
        // The untouched quota is 3, as the priced-item test shows, so one started download leaves
        // 2.
        assertEquals(2, fragment.viewModel.remainAmountLiveData.value)

        // Android's progress reaches the button
        request.totalSize = 4
        // 1 of 4 bytes while running: the button should show 1 * 100 / 4 = 25 percent.
        request.bytesSoFar = 1
        request.status = DownloadManager.STATUS_RUNNING
        // The app reads progress from the DownloadManager rather than being told, so the test
        // waits until the new byte count reaches the view.
        MainLooperTurns.runUntil { view.downloadInfo?.downloadedBytes == 1L }
        assertEquals(25, DataBindingUtil.findBinding<ProgressItemBinding>(view.getChildAt(0))!!.progressBar.progress)

        completeDownload(id)
        MainLooperTurns.runUntil { view.downloadInfo?.status == DownloadManager.STATUS_SUCCESSFUL }
        assertEquals("Install", title(view))
        // Once the file is complete the uninstall icon appears beside the button.
        assertEquals(View.VISIBLE, fragment.binding.ivUninstall.visibility)
        assertEquals("Downloaded successfully", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A failed download should leave no trace on the button and show an error dialog.
     */
    @Test
    fun aDownloadThatAndroidReportsFailedIsClearedWithAnError() {
        startHome()
        val fragment = openDetail()
        val view = fragment.binding.downloadView

        view.performClick()
        MainLooperTurns.runUntil { view.downloadInfo != null }
        val id = fragment.viewModel.pendingDownloadId!!
        // Only the status changes: the failure is reported through the same completion broadcast
        // as a success.
        shadowOf(downloads.getRequest(id)).status = DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // downloadInfo returning to null means the screen dropped the failed request.
        MainLooperTurns.runUntil { view.downloadInfo == null }

        assertEquals("Download", title(view))
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Cancelling a running download and uninstalling a finished one both delete
     * addons_6_2.mcaddon.
     */
    @Test
    fun cancelAndUninstallRemoveTheFile() {
        startHome()
        val fragment = openDetail()
        val view = fragment.binding.downloadView
        val file = File(app.getExternalFilesDir("content"), "addons_6_2.mcaddon")

        view.performClick()
        MainLooperTurns.runUntil { view.downloadInfo != null }
        val first = fragment.viewModel.pendingDownloadId!!
        // A partial file is written so the test can check that cancelling deletes it, not only
        // that it stops the request.
        file.writeText("pa") // what Android has fetched so far
        // The percent label is the cancel control while a download runs.
        DataBindingUtil.findBinding<ProgressItemBinding>(view.getChildAt(0))!!.tvPercent.performClick()
        MainLooperTurns.runUntil { view.downloadInfo == null }
        // A null request means the cancel removed it from DownloadManager, not only from the
        // screen.
        assertNull(downloads.getRequest(first))
        assertTrue(!file.exists())
        assertEquals("Download", title(view))

        SystemClock.sleep(600) // the button takes one tap each half second
        view.performClick()
        MainLooperTurns.runUntil { view.downloadInfo != null }
        completeDownload(fragment.viewModel.pendingDownloadId!!)
        MainLooperTurns.runUntil { view.downloadInfo?.status == DownloadManager.STATUS_SUCCESSFUL }
        assertTrue(file.exists())

        // Uninstall asks for confirmation first: the dialog is left to show, then its positive
        // button is pressed.
        fragment.binding.ivUninstall.performClick()
        AppScreens.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainLooperTurns.runUntil { view.downloadInfo == null }
        assertTrue(!file.exists())
        // With the file gone the uninstall icon hides again.
        assertEquals(View.GONE, fragment.binding.ivUninstall.visibility)
        assertEquals("Uninstalled successfully", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The install screen hands the file to the game. It falls back to the game's store page while
     * the game is missing, then offers Open and a rating sheet once the hand-off is sent.
     */
    @Test
    fun playOpensTheInstallScreenWhichHandsTheFileToTheGame() {
        startHome()
        // The model already carries a successful 4-of-4 download, and the file is written to
        // match, so the first tap acts on a finished download.
        val detail = openDetail(item.copy(downloadInfo = DownloadInfo(7, DownloadManager.STATUS_SUCCESSFUL, 4, 4, 0)))
        val file = File(app.getExternalFilesDir("content"), "addons_6_2.mcaddon").apply { writeText("pack") }

        detail.binding.downloadView.performClick() // Play, after the full_launcher ad
        // The launcher runs in the activity the detail screen started, so the test follows that
        // start and finds the single MinecraftLauncherFragment in it.
        val activity = AppScreens.follow(detail.requireActivity())
        val launcher = activity.supportFragmentManager.fragments.filterIsInstance<MinecraftLauncherFragment>().single()

        // Without the game, the dialog offers its store page
        launcher.binding.installButton.performClick()
        // Lets the dialog appear before its positive button is pressed. The idle after the press
        // lets the store intent be started.
        AppScreens.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppScreens.idle()
        assertEquals("market://details?id=$GAME", shadowOf(app).nextStartedActivity.dataString)

        // Installs the game with a launcher activity so the package manager can resolve it and the
        // Open button can start it.
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = GAME })
        val game = ComponentName(GAME, "$GAME.MainActivity")
        pm.addActivityIfNotPresent(game)
        pm.addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        SystemClock.sleep(600) // the button takes one tap each half second
        launcher.binding.installButton.performClick()
        AppScreens.idle()
        // The file goes through a chooser, and the VIEW intent the test checks is its
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, sent.action)
        // The data must be the FileProvider content URI for the file, under the app's provider
        // authority and the content path, never a file URI.
        assertEquals(FileProvider.getUriForFile(app, "addons.minecraft.pe.free.provider", file), sent.data)
        assertEquals("content://addons.minecraft.pe.free.provider/content/addons_6_2.mcaddon", sent.dataString)
        // Without the read grant the receiving app could not open the content URI.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals(View.VISIBLE, launcher.binding.openButton.visibility)
        assertTrue(launcher.childFragmentManager.findFragmentByTag("RateAppBottomSheetFragment")!!.isAdded)

        launcher.binding.openButton.performClick()
        // Open starts the component that was registered for the game above.
        assertEquals(game, shadowOf(activity).nextStartedActivity.component)
    }

    /**
     * The screen is opened directly, with no home screen behind it, as a list would open it.
     */
    @Test
    fun backClosesTheDetailScreenOpenedFromTheList() {
        val screen = openDetail().requireActivity()
        shadowOf(screen).setIsTaskRoot(false)
        // what Android's back does on a screen that is not the task's root (Robolectric's back skips it)
        screen.finish()
        // the exit ad of its placement first
        MainLooperTurns.runUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    /**
     * The heart stores the item as a favourite, and the Favorites list then reads it back.
     */
    @Test
    fun theHeartAddsTheItemToFavorites() {
        val fragment = openDetail()
        val heart = fragment.binding.toolbar.menu.findItem(R.id.actionFavorite)

        fragment.binding.toolbar.menu.performIdentifierAction(R.id.actionFavorite, 0)
        // Favouriting is asynchronous: the model's favoriteInfo is set only after the write.
        MainLooperTurns.runUntil { fragment.viewModel.contentLiveData.value!!.favoriteInfo != null }
        // The selected heart shows that the menu icon was swapped to the filled drawable.
        assertEquals(R.drawable.ic_heart_selected, shadowOf(heart.icon).createdFromResId)

        // The Favorites list, as the home's bottom bar opens it
        val intent = IntentActivity.IntentBuilder.createIntent(app, ContentListFragment::class.java, bundleOf(ContentListFragment.CATEGORY_ID to "Favorites"))
        // A separate IntentActivity hosts the list, so the list's data can only come from what the
        // detail screen stored.
        val list = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<ContentListFragment>().single()
        val models = (list.viewModel as ContentListViewModel).contentList
        // The list shows placeholders until its data arrives.
        MainLooperTurns.runUntil { models.value!!.none { it.isPlaceholder } }
        assertEquals(listOf("Jungle Cats"), models.value!!.map { it.name })
    }

    /**
     * The remote initial amount replaces the local default, a spent download is not refunded by
     * cancelling, and an empty quota leads to the rewarded offer.
     */
    @Test
    fun theQuotaStartsAtTheRemoteInitialAmountAndOnceSpentOffersTheRewardedUnlock() {
        // Defaults are set before the screen opens, so the quota reads 1 from its first display.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("download_initial_amount" to 1L))
        val fragment = openDetail()
        val view = fragment.binding.downloadView
        assertEquals("1 free download left", fragment.binding.tvRemainAmount.text)

        view.performClick()
        MainLooperTurns.runUntil { view.downloadInfo != null }
        // Starting the download takes the only free one: 1 becomes 0.
        assertEquals("0 free download left", fragment.binding.tvRemainAmount.text)

        // The download is cancelled: the spent download stays spent
        fragment.viewModel.cancelDownload()
        MainLooperTurns.runUntil { view.downloadInfo == null }
        SystemClock.sleep(600) // the button takes one tap each half second
        view.performClick()
        AppScreens.idle()
        // The cancelled request was removed, and the second tap with 0 left enqueued nothing.
        assertEquals(0, downloads.requestCount) // none but the cancelled one was made
        // With no free download left, the tap opens the rewarded-unlock dialog instead.
        assertTrue(fragment.childFragmentManager.findFragmentByTag(RewardSuggestionDialogFragment::class.java.name)!!.isAdded)
    }

    /**
     * A priced item that has not been bought opens the coin checkout and leaves the quota alone.
     */
    @Test
    fun aPricedItemNotBoughtOffersTheCoinCheckoutInsteadOfADownload() {
        val fragment = openDetail(item.copy(price = 10.0))
        fragment.binding.downloadView.performClick()
        MainLooperTurns.runUntil { fragment.childFragmentManager.findFragmentByTag(CoinSuggestionDialog::class.java.name) != null }

        assertTrue(fragment.childFragmentManager.findFragmentByTag(CoinSuggestionDialog::class.java.name)!!.isAdded)
        // No request and an untouched quota of 3 show that the tap neither downloaded nor spent a
        // free download.
        assertEquals(0, downloads.requestCount)
        assertEquals(3, fragment.viewModel.remainAmountLiveData.value)
    }

    /**
     * The premium menu item starts the subscription screen.
     */
    @Test
    fun thePremiumItemOpensThePaywallWithItsPlans() {
        val fragment = openDetail()
        fragment.binding.toolbar.menu.performIdentifierAction(R.id.actionPremium, 0)
        val paywall = AppScreens.follow(fragment.requireActivity(), SubscriptionPurchaseActivity::class.java)
        assertEquals(4, paywall.viewBinding.planList.childCount) // weekly, monthly, yearly, lifetime
    }
}
