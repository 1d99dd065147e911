package app.testing

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.config.AdConfigManager
import app.guide2.GuideFragment
import app.launch.StatusBarStyle
import appopen.AppOpenManagers
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mini.moon.ads.AdManager
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.moon.iapv4.BillingDataSource
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextWrapper

/** The app's screens as the splash leaves them: what SdkInitTask sets up and the bundled ads config. */
object AppScreens {

    /**
     * As startAppOpenManagers, plus the bundled ads config.
     */
    fun prepare(): Application {
        val app = startAppOpenManagers()
        AdConfigManager.getInstance(app).load(null)
        return app
    }

    /** What SdkInitTask sets up before the splash routes on, without an ads config (every ad off). */
    fun startAppOpenManagers(): Application {
        val app = RuntimeEnvironment.getApplication()
        // The open-app managers are set before any activity is built.
        AdmobOpenAppManager.instance = AdmobOpenAppManager(app)
        AdxOpenAppManager.instance = AdxOpenAppManager(app)
        AppOpenManagers.instance = AppOpenManagers(app)
        return app
    }

    /** The main screen as the splash starts it, after [startAppOpenManagers]. */
    fun startMain(): MainActivity {
        startAppOpenManagers()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    /** The app's shared instances, and the billing stand-in's test purchases, outlive a test in Robolectric's sandbox. */
    fun reset() {
        BillingClient.clearTestPurchases()
        AppOpenManagers.instance = null
        AdManager.instance = null
        AdConfigManager.instance = null
        BillingDataSource.instance = null
        // Remote config defaults set by a test (keywords, pack ids) are emptied for the next.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // Koin is stopped so that the next test's app start can start it again.
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens [fragment] in IntentActivity, as the app's screens do, and gives both. */
    fun <F : Fragment> open(fragment: Class<F>, vararg args: Pair<String, Any?>): Pair<IntentActivity, F> {
        val intent = IntentActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication(), fragment, bundleOf(*args))
        val activity = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        idle()
        // Exactly one fragment of that class is expected, or single throws.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance(fragment).single()
    }

    /** The last intent [from] started for [screen], once it has (after an ad before it, say). */
    fun started(from: Activity, screen: Class<*>): Intent {
        var intent: Intent? = null
        MainLooperTurns.runUntil {
            // Takes started intents in order while they are [screen]'s, keeping the last; a
            // non-matching one ends the pass and is dropped, and the wait goes on until a pass
            // finds a match.
            while (true) intent = shadowOf(from).nextStartedActivity
                ?.takeIf { it.component?.className == screen.name } ?: break
            intent != null
        }
        // Set once the wait's condition held.
        return intent!!
    }

    /** Starts, as the system would, the [screen] that [from] opened, and gives it once it is up. */
    fun <A : Activity> follow(from: Activity, screen: Class<A>): A {
        // The screen is built from the intent [from] started, so it sees the same extras.
        val activity = Robolectric.buildActivity(screen, started(from, screen)).setup().get()
        idle()
        return activity
    }

    /** Starts the IntentActivity that [from] opened, as [follow] does. */
    fun follow(from: Activity): IntentActivity = follow(from, IntentActivity::class.java)

    /** The last activity that [context] started once the main looper has run; those before it are dropped. */
    @JvmStatic
    fun lastStarted(context: ContextWrapper): Intent? {
        idle()
        val shadow = Shadow.extract<ShadowContextWrapper>(context)
        var intent: Intent? = null
        // Drains every started intent and returns the last, or null if none.
        while (true) intent = shadow.nextStartedActivity ?: return intent
    }

    /** The settings screen, opened with the intent that the home toolbar's UtilityActivityLauncher gives. */
    fun openSettings(): GuideFragment {
        val intent = IntentActivity.IntentBuilder.createIntent(
            RuntimeEnvironment.getApplication(), GuideFragment::class.java, null,
            mini.moon.core.R.color.bg_utility_fragment, StatusBarStyle.LIGHT, "full_back_custom"
        )!!
        val screen = Robolectric.buildActivity(IntentActivity::class.java, intent).setup().get()
        // Not idled, so what the screen loads after setup is still pending; settingsRows idles and
        // waits for it.
        return screen.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().single()
    }

    /** The title of a settings row. */
    fun settingsRowText(row: View) = ((row as ViewGroup).getChildAt(1) as TextView).text.toString()

    /** Taps the view [id] of the dialog [host] shows last. */
    fun tapInDialog(host: Fragment, id: Int) {
        // The child fragment added last is taken as the dialog; one added after it would be tapped
        // instead.
        host.childFragmentManager.fragments.last().requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Runs the screen that [caller] started for a result, with [act] once it is up, until it
     * finishes, and hands its result back to [caller].
     */
    fun <A : Activity> answer(caller: Activity, screen: Class<A>, act: (A) -> Unit = {}): A {
        // Takes the next for-result request, so each call answers one request in order.
        val request = shadowOf(caller).nextStartedActivityForResult
        val activity = Robolectric.buildActivity(screen, request.intent).setup().get()
        idle()
        act(activity)
        // The screen's result is read only after it finishes, when its result code and intent are
        // final.
        MainLooperTurns.runUntil { activity.isFinishing }
        // The request's own intent tells which startActivityForResult call this result answers.
        shadowOf(caller).receiveResult(request.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        idle()
        return activity
    }

    /** Hands [result] back to the screen [caller] started for a result, as if that screen had ended so. */
    fun answerWith(caller: Activity, resultCode: Int, result: Intent?) {
        val request = shadowOf(caller).nextStartedActivityForResult
        // No screen is built; only the result reaches [caller].
        shadowOf(caller).receiveResult(request.intent, resultCode, result)
        idle()
    }
}
