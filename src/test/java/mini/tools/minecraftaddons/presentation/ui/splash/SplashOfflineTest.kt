/*
 * Robolectric tests of the splash screen launched with no active network. In this state it shows
 * the error dialog and starts no other activity. startOffline sets up that state and checks the
 * dialog. connect installs a connected Wi-Fi network. tapRetry presses the dialog's primary
 * button. The splash goes on either when a network callback reports onAvailable or when retry is
 * tapped after connecting. assertSplashGoesOn then checks that an activity was started and the
 * dialog is gone.
 */
package mini.tools.minecraftaddons.presentation.ui.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.api.StubApiServer
import app.error.CommonErrorDialogFragment
import app.testing.AppScreens
import app.testing.MainLooperTurns
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class SplashOfflineTest {

    @After
    fun tearDown() = AppScreens.reset()

    private val app = RuntimeEnvironment.getApplication()
    private val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    private val tag = CommonErrorDialogFragment::class.java.name

    private fun startOffline(): SplashActivity {
        // The server is started before the activity, so the requests made once the connection is
        // back get answers.
        StubApiServer.start() // answers once the connection is back
        // With a null active network info, the app sees no connection when the splash starts.
        cm.setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(tag)!!.isVisible)
        return activity
    }

    /**
     * The arguments give a Wi-Fi network that is connected and marked available.
     */
    private fun connect() = cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

    private fun tapRetry(activity: SplashActivity) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as CommonErrorDialogFragment
        dialog.requireView().findViewById<android.view.View>(mini.moon.common.R.id.btnPrimary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Runs the looper (and the ad stand-ins' background work) until the splash routes on
    private fun assertSplashGoesOn(activity: SplashActivity) {
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity below can
        // still read it.
        MainLooperTurns.runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        assertNotNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun offlineSplashShowsTheErrorDialogAndGoesOnWhenTheConnectionIsBack() {
        val activity = startOffline()
        connect()
        // Setting a connected network alone starts nothing; the splash waits for a callback.
        assertNull(shadowOf(app).nextStartedActivity)
        val network = ShadowNetwork.newInstance(1)
        // The callbacks are called here directly on the test thread.
        cm.networkCallbacks.toList().forEach { it.onAvailable(network) }
        assertSplashGoesOn(activity)
    }

    @Test
    fun retryShowsTheDialogAgainWhileOfflineAndLoadsOnceTheConnectionIsBack() {
        val activity = startOffline()
        tapRetry(activity)
        // A retry while still offline shows the dialog again and starts nothing.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(tag)!!.isVisible)
        assertNull(shadowOf(app).nextStartedActivity)

        connect()
        tapRetry(activity)
        assertSplashGoesOn(activity)
    }
}
