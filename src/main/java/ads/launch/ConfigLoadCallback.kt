/*
 * On success it only binds the activity to AdManager, and onDone runs only when loading fails.
 */
package ads.launch

import android.app.Activity
import appopen.LoadCallback
import mini.moon.ads.AdManager

class ConfigLoadCallback(
    private val activity: Activity,
    private val onDone: Runnable
) : LoadCallback<Unit> {

    override fun onSuccess(data: Unit) {
        val adManager = AdManager.getInstance(activity)
        adManager.setActivity(activity)
    }

    override fun onFailure(e: RuntimeException) {
        onDone.run()
    }
}
