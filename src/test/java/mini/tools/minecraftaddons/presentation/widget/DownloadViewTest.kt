/*
 * Tests of DownloadView's display for each download state, driven through its downloadInfo and
 * premium properties. The child views are read through the data binding of the view's first child.
 * The three click callbacks record their names in taps, and tapBoth returns the names that fired.
 * JUnit builds a new instance for each test, so each test gets a fresh view themed with
 * Theme_Base. tearDown stops Koin after each test.
 */
package mini.tools.minecraftaddons.presentation.widget

import addons.minecraft.pe.free.R
import android.app.DownloadManager
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.ProgressItemBinding
import mini.tools.minecraftaddons.data.entity.DownloadInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadViewTest {

    private val view = DownloadView(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Base),
        Robolectric.buildAttributeSet().build()
    )
    /**
     * The !! fails if the first child has no data binding.
     */
    private val parts = DataBindingUtil.findBinding<ProgressItemBinding>(view.getChildAt(0))!!
    private val taps = mutableListOf<String>()

    init {
        view.onClickDownload = { taps += "download" }
        view.onClickCancel = { taps += "cancel" }
        view.onClickPlay = { taps += "play" }
    }

    @After
    fun tearDown() = stopKoin()

    /** Taps the button and its cancel icon, each once (the view takes one tap each half second). */
    private fun tapBoth(): List<String> {
        taps.clear()
        // Waiting 600 ms steps past the half-second window, so no earlier tap blocks these.
        SystemClock.sleep(600)
        view.performClick()
        // tvPercent serves as the cancel icon.
        parts.tvPercent.performClick()
        return taps
    }

    @Test
    fun withoutADownloadItOffersDownloadAndTheAdIconOnlyForPricedContent() {
        view.downloadInfo = null
        assertEquals("Download", parts.tvTitle.text.toString())
        assertEquals(View.GONE, parts.progressGroup.visibility)
        assertEquals(View.GONE, parts.ivIcon.visibility)
        assertEquals(listOf("download"), tapBoth())

        view.premium = true
        // downloadInfo is set again after premium, so the icon is checked on a fresh render.
        view.downloadInfo = null
        assertEquals(View.VISIBLE, parts.ivIcon.visibility)
    }

    @Test
    fun whileDownloadingItShowsTheProgressAndOnlyCancelAnswers() {
        // 512 of 2048 bytes gives 25 percent. Sizes are shown in units of 1000, so 2048 B reads as
        // 2.05 kB.
        view.downloadInfo = DownloadInfo(1, DownloadManager.STATUS_RUNNING, 2048, 512, 0)
        assertEquals(View.GONE, parts.tvTitle.visibility)
        assertEquals(View.VISIBLE, parts.progressGroup.visibility)
        assertEquals(25, parts.progressBar.progress)
        assertEquals("25% (512 B / 2.05 kB)", parts.tvProgress.text.toString())
        assertEquals(listOf("cancel"), tapBoth())

        // The size is not known yet
        view.downloadInfo = DownloadInfo(1, DownloadManager.STATUS_PENDING, -1, -1, 0)
        assertEquals(0, parts.progressBar.progress)
        assertEquals("0% (0 B / 0 B)", parts.tvProgress.text.toString())
    }

    @Test
    fun aFinishedDownloadOffersInstallWhichPlays() {
        view.downloadInfo = DownloadInfo(1, DownloadManager.STATUS_RUNNING, 4, 2, 0)
        // The view first shows the download running, then switches to the finished state, where it
        // shows Install and hides the progress.
        view.downloadInfo = DownloadInfo(1, DownloadManager.STATUS_SUCCESSFUL, 4, 4, 0)
        assertEquals("Install", parts.tvTitle.text.toString())
        assertEquals(View.VISIBLE, parts.tvTitle.visibility)
        assertEquals(View.GONE, parts.progressGroup.visibility)
        assertEquals(listOf("play"), tapBoth())
    }
}
