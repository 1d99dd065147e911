/*
 * Checks, under Robolectric, the update dialog the main screen shows for given Remote Config
 * values, with the installed versionCode pinned at 5. Each test passes values to startMain, which
 * sets them as Remote Config defaults, clears the recorded dialogs, starts the main screen and
 * returns the newest dialog. A null result therefore means that start showed nothing.
 * AppScreens.reset runs after each test.
 */
package app.launch

import android.app.AlertDialog
import android.content.DialogInterface
import app.testing.AppScreens
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The update prompt of the main screen, from force_update and version_info of Remote Config. */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun installedVersion() {
        // The value 5 is the installed version the tests compare against: last_version 6 and 7 are
        // newer, and 5 is equal.
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 5
    }

    @After
    fun tearDown() = AppScreens.reset()

    /** Starts the main screen with these console values and returns the prompt it shows. */
    private fun startMain(values: Map<String, Any>): AlertDialog? {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
        // The reset comes before the start, so a dialog from an earlier start in the same test is
        // not returned as this start's prompt.
        ShadowAlertDialog.reset()
        AppScreens.startMain()
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * The value last is inlined unquoted, so versionInfo(6) yields last_version 6 and force_update
     * false.
     */
    private fun versionInfo(last: Int, force: Boolean = false) = mapOf(
        "version_info" to """{"last_version":$last,"new_feature":"Faster downloads","force_update":$force}"""
    )

    private fun AlertDialog.message() = shadowOf(this).message.toString()

    /** The page the last started activity shows, once the click's message has run. */
    private fun storePageOpened(): String? = AppScreens.lastStarted(app)?.data?.toString()

    @Test
    fun aNewerVersionShowsTheUpdatePromptOnceAndUpdateOpensTheStorePage() {
        val prompt = startMain(versionInfo(6))!!
        assertEquals("New version available", shadowOf(prompt).title.toString())
        assertEquals("Faster downloads", prompt.message())
        assertEquals("Later", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("market://details?id=${app.packageName}", storePageOpened())
        // After Update is clicked, version 6 is expected to stay silent, while the newer version 7
        // prompts again.
        assertNull(startMain(versionInfo(6)))
        assertTrue(startMain(versionInfo(7))!!.isShowing)
    }

    @Test
    fun noPromptWhenTheInstalledVersionIsTheLatest() {
        assertNull(startMain(versionInfo(5)))
        assertNull(startMain(emptyMap()))
    }

    @Test
    fun aForcedVersionCannotBePutOffAndShowsOnEveryStart() {
        val prompt = startMain(versionInfo(6, force = true))!!
        assertFalse(shadowOf(prompt).isCancelable)
        assertFalse(prompt.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        assertTrue(startMain(versionInfo(6, force = true))!!.isShowing)
    }

    @Test
    fun forceUpdateShowsItsNonCancelableDialogWhoseButtonOpensItsListing() {
        // With both keys set, the dialog is expected to take its title, text and button from
        // force_update, not from version_info.
        val prompt = startMain(versionInfo(6) + mapOf(
            "force_update" to """{"title":"Moved","des":"Get the new app","package_name":"com.example.next","cta_action":"Install"}"""
        ))!!
        assertEquals("Moved", shadowOf(prompt).title.toString())
        assertEquals("Get the new app", prompt.message())
        assertFalse(shadowOf(prompt).isCancelable)

        val install = prompt.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Install", install.text.toString())
        install.performClick()
        assertEquals("market://details?id=com.example.next", storePageOpened())
    }

    @Test
    fun aValueThatIsNotJsonIsPassedOver() {
        // A malformed force_update falls back to the version_info prompt, while a malformed
        // version_info shows no dialog.
        assertEquals("Faster downloads", startMain(versionInfo(6) + mapOf("force_update" to "{"))!!.message())
        assertNull(startMain(mapOf("version_info" to "{")))
    }
}
