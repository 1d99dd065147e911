package content.detail

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.ui.binding.ProgressItemBinding
import app.testing.MainLooperTurns
import appopen.AppOpenManagers
import mini.moon.ads.AdManager
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import mini.tools.minecraftaddons.presentation.widget.DownloadView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast

/** Robolectric's DownloadManager, whose new requests are pending, as Android reports them (the shadow says 0). */
@Implements(DownloadManager::class)
class PendingDownloadManager : ShadowDownloadManager() {
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        shadowOf(request).status = DownloadManager.STATUS_PENDING
        return super.enqueue(request)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PendingDownloadManager::class])
class ContentDetailTest {

    private val app = RuntimeEnvironment.getApplication()
    private val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @After
    fun tearDown() {
        AppOpenManagers.instance = null
        AdManager.instance = null
        stopKoin()
    }

    private val item = ContentUiModel(
        602, "Jungle Cats", "Jungle Cats: a small animals add-on for tests.", 6, 2, 2.0, 496, 94, 6, 0,
        null, "1.19.50", 1702376000, 0.0, 0, null, null, false, false
    )

    /** The home screen, which follows the downloads in progress (HomeViewModel), as after the app's start. */
    private fun startHome() {
        AdmobOpenAppManager.instance = AdmobOpenAppManager(app)
        AdxOpenAppManager.instance = AdxOpenAppManager(app)
        AppOpenManagers.instance = AppOpenManagers(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the detail screen as a list item's click does (DeferredAction case 0). */
    private fun openDetail(model: ContentUiModel = item): ContentDetailFragment {
        val intent = IntentActivity.IntentBuilder.createIntent(app, ContentDetailFragment::class.java, bundleOf("arg_content" to model))
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<ContentDetailFragment>().single()
    }

    /** What Android does when the download manager has fetched the file of [id]. */
    private fun completeDownload(id: Long) {
        val request = shadowOf(downloads.getRequest(id))
        request.destination.toFile().apply { parentFile!!.mkdirs() }.writeText("pack")
        request.totalSize = 4
        request.bytesSoFar = 4
        request.status = DownloadManager.STATUS_SUCCESSFUL
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }

    /** The centre text of the download button (Download or Install). */
    private fun title(view: DownloadView) = DataBindingUtil.findBinding<ProgressItemBinding>(view.getChildAt(0))!!.tvTitle.text.toString()

    @Test
    fun downloadEnqueuesTheFileAndShowsPlayWhenAndroidReportsItComplete() {
        startHome()
        val fragment = openDetail()
        val view = fragment.binding.downloadView
        assertEquals("Jungle Cats", fragment.binding.toolbar.title)
        assertEquals("Download", title(view))

        view.performClick()
        MainLooperTurns.runUntil { view.downloadInfo != null }
        val id = fragment.viewModel.pendingDownloadId!!
        val request = shadowOf(downloads.getRequest(id))
        assertTrue(request.uri.toString().endsWith("/MASTER_PLUS/ADDONS/DATA/6_2.zip"))
        assertEquals(File(app.getExternalFilesDir("content"), "addons_6_2.mcaddon"), request.destination.toFile())
        assertTrue(request.requestHeaders.single { it.first == "User-Agent" }.second.startsWith("AddonHub/"))
        assertEquals(DownloadManager.STATUS_PENDING, view.downloadInfo!!.status)
        assertEquals(2, fragment.viewModel.remainAmountLiveData.value)

        completeDownload(id)
        MainLooperTurns.runUntil { view.downloadInfo?.status == DownloadManager.STATUS_SUCCESSFUL }
        assertEquals("Install", title(view))
        assertEquals(View.VISIBLE, fragment.binding.ivUninstall.visibility)
        assertEquals("Downloaded successfully", ShadowToast.getTextOfLatestToast())
    }
}
