// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads.modules.common.internal.context

import android.app.Activity
import android.content.res.Configuration
import java.lang.ref.WeakReference

interface ActivityProvider {
    /** Where the app's activity is in its life. */
    sealed class State {
        class Resumed(val activity: WeakReference<Activity>) : State()
        class Paused(val activity: WeakReference<Activity>) : State()
        class Destroyed(val activity: WeakReference<Activity>) : State()
        class ConfigurationChanged(val newConfig: Configuration) : State()
    }

    interface LifecycleCallback {
        fun onActivityResumed(activity: Activity?)
        fun onActivityPaused(activity: Activity?)
        fun onActivityDestroyed(activity: Activity?)
        fun onAppConfigurationChanged(newConfig: Configuration)
    }
}
