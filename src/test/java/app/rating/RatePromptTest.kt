/*
 * Drives the rating and sharing flow that follows an add-on install. installScreen opens the
 * install screen in IntentActivity with the game package registered. install taps the button and
 * pops the started-activity queue. rate and tapDialog answer the rating sheet and the latest
 * dialog, and hasRated reads the stored flag. Each test calls these in order, because every step
 * expects the sheet or dialog left by the step before. The flag in the "RateAppSettingPref"
 * preferences decides whether an install brings the rating sheet or the share question.
 */
package app.rating

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import app.launcher.content.MinecraftLauncherFragment
import app.testing.AppScreens
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RatePromptTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store page that the five-star path opens; the share text is checked to end with this
     * address minus its scheme.
     */
    private val store = "market://details?id=addons.minecraft.pe.free"

    @After
    fun tearDown() = AppScreens.reset()

    /** The install screen as the detail screen opens it, with the game on the device. */
    private fun installScreen(): MinecraftLauncherFragment {
        // FileProvider keeps each authority's folders for the process; each test has its own folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Registers the game's package with the shadow package manager, so the screen sees the
        // game as present on the device.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.mojang.minecraftpe" })
        val content = ContentUiModel(7, "Wild Horses", "", 1, 2, 1.0, 0, 0, 0, 0, null, null, 0, 0.0, 0, null, null, false, false)
        // The builder's result is nullable; `!!` fails the test at once if no intent is built.
        val intent = IntentActivity.IntentBuilder.createIntent(
            app, MinecraftLauncherFragment::class.java, bundleOf("arg_content" to content), null, null, "full_back_custom"
        )!!
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        // Runs the posted fragment transactions, so the fragment is attached before the lookup
        // below; single() fails if it is missing or duplicated.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MinecraftLauncherFragment>().single()
    }

    /** Taps install (past the button's double-tap guard) and returns what the app started after the game's chooser. */
    private fun install(screen: MinecraftLauncherFragment): Intent? {
        // Advancing the clock a second before each tap lets repeated install calls within one test
        // each count as a fresh tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.installButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(screen.requireActivity())
        // nextStartedActivity pops the queue, so this checks and removes the chooser; the next pop
        // returns whatever was started after it, or null.
        assertEquals(".mcaddon", started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        return started.nextStartedActivity
    }

    /**
     * Found by tag among the screen's child fragments; null when no sheet is attached, which tests
     * use to check that it closed.
     */
    private fun sheet(screen: MinecraftLauncherFragment) =
        screen.childFragmentManager.findFragmentByTag("RateAppBottomSheetFragment") as RateAppBottomSheet?

    /** Taps the sheet's [stars]th star and its action button; returns the button's label. */
    private fun rate(sheet: RateAppBottomSheet, stars: Int): String {
        val view = sheet.requireView()
        val group = view.findViewById<ViewGroup>(mini.moon.common.R.id.llCustomRating)
        // stars counts from 1, so star n is the child at n - 1 in the rating row; rate(sheet, 5)
        // taps the fifth child.
        group.getChildAt(stars - 1).performClick()
        val button = view.findViewById<TextView>(mini.moon.common.R.id.buttonRateApp)
        // The label is read before the click, since it follows the chosen stars and the sheet can
        // close once the button is tapped.
        val label = button.text.toString()
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return label
    }

    private fun tapDialog(which: Int) {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // The latest dialog is either a platform or an AppCompat AlertDialog; both take the
        // DialogInterface button constants, and any other dialog type fails the cast.
        val button: Button = when (dialog) {
            is android.app.AlertDialog -> dialog.getButton(which)
            else -> (dialog as androidx.appcompat.app.AlertDialog).getButton(which)
        }
        button.performClick()
        // Lets the click's handler start activities or write preferences before the caller checks
        // them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * False when the key is absent, as in a fresh sandbox.
     */
    private fun hasRated() = app.getSharedPreferences("RateAppSettingPref", 0).getBoolean("PREF_HAS_RATE_APP", false)

    @Test
    fun afterAnInstallFiveStarsLeadToTheStoreAndLaterInstallsAskToShareUntilShared() {
        val screen = installScreen()
        // With no rating stored, the install starts only the chooser, and the rating sheet appears
        // instead of a follow-up screen.
        assertNull(install(screen))
        assertEquals("Rate", rate(sheet(screen)!!, 5))
        tapDialog(DialogInterface.BUTTON_POSITIVE) // Open Google Play
        // The positive button starts a view intent whose data is the store page, and the rating is
        // recorded.
        assertEquals(store, shadowOf(screen.requireActivity()).nextStartedActivity.dataString)
        assertTrue(hasRated())

        // hasRated is now true, so this install asks to share instead of showing the rating sheet.
        install(screen)
        assertEquals("Share this app with your friends?", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        tapDialog(DialogInterface.BUTTON_NEGATIVE) // Not now: asked again at the next install
        install(screen)
        tapDialog(DialogInterface.BUTTON_POSITIVE) // Share
        val share = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store.substringAfter("://")))

        // Counting shown dialogs before and after one more install shows that, once shared, an
        // install raises no new dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        install(screen)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun fewerThanFourStarsSendFeedbackByMailAndFourOpenTheStorePrompt() {
        val screen = installScreen()
        // Opens the rating sheet directly, without going through the install button.
        screen.showInstallPrompt()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Send feedback", rate(sheet(screen)!!, 3))
        val mail = shadowOf(screen.requireActivity()).nextStartedActivity
        // The feedback intent targets mail through its selector's mailto: data and names the
        // feedback recipient in EXTRA_EMAIL.
        assertEquals("mailto:", mail.selector!!.dataString)
        assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // After feedback the sheet is gone and no rating is stored, so the prompt can be opened
        // again below.
        assertNull(sheet(screen))
        assertFalse(hasRated())

        screen.showInstallPrompt()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rate", rate(sheet(screen)!!, 4))
        // Four stars still give "Rate", but declining the store dialog starts nothing and records
        // no rating.
        tapDialog(DialogInterface.BUTTON_NEGATIVE) // Not now
        assertNull(shadowOf(screen.requireActivity()).nextStartedActivity)
        assertFalse(hasRated())
    }

    @Test
    fun neverStopsTheSharePrompt() {
        val screen = installScreen()
        // A stored rating makes the first install ask to share.
        app.getSharedPreferences("RateAppSettingPref", 0).edit().putBoolean("PREF_HAS_RATE_APP", true).commit()
        install(screen)
        tapDialog(DialogInterface.BUTTON_NEUTRAL) // Never
        assertNull(shadowOf(screen.requireActivity()).nextStartedActivity)
        val dialogs = ShadowDialog.getShownDialogs().size
        // After Never, a later install shows no further dialog.
        install(screen)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }
}
