// Stand-in for androidx.core's internal ActivityRecreator (package-private in androidx.core, so not
// reachable) as the tree's copy of its recreate step (app.dispatch2.DispatchRunnable, case 0) names
// it: the framework members it reaches by reflection, found the same way (each null where the
// platform lacks it), and the callbacks that hand the old activity's token on.
package app.dispatch2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

object ActivityRecreator {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val activityThreadClass: Class<*>? = runCatching { Class.forName("android.app.ActivityThread") }.getOrNull()
    // Looked up on first use, which the recreate step makes inside its try.
    val mainThreadField: Field by lazy { Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true } }
    val tokenField: Field by lazy { Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true } }
    @JvmField val stopActivityMethod: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.java, String::class.java)
    @JvmField val stopActivityCompatMethod: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.java)
    @JvmField val relaunchMethod: Method? = runCatching {
        activityThreadClass?.declaredMethods?.firstOrNull { it.name == "requestRelaunchActivity" }?.apply { isAccessible = true }
    }.getOrNull()

    private fun method(name: String, vararg types: Class<*>): Method? =
        runCatching { activityThreadClass?.getDeclaredMethod(name, *types)?.apply { isAccessible = true } }.getOrNull()

    /** Follows the activity being recreated until the old one stops; it keeps that one's token. */
    class RecreateCallbacks(@JvmField var activity: Activity?) : Application.ActivityLifecycleCallbacks {
        @JvmField var token: Any? = null
        override fun onActivityCreated(a: Activity, b: Bundle?) {}
        // Start and pause do nothing here; androidx's callbacks note the start and, on the old
        // activity's pause, queue its stop.
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {
            if (activity === a) activity = null
        }
    }
}

/** Hands the recreated activity's old token to its callbacks. */
class SetTokenRunnable(private val callbacks: ActivityRecreator.RecreateCallbacks, private val token: Any) : Runnable {
    override fun run() {
        callbacks.token = token
    }
}

/** Unregisters the recreate callbacks once the recreation is under way. */
class UnregisterCallbacksRunnable(private val application: Application, private val callbacks: ActivityRecreator.RecreateCallbacks) : Runnable {
    override fun run() = application.unregisterActivityLifecycleCallbacks(callbacks)
}
