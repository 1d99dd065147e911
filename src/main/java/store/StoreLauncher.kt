package store

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object StoreLauncher {

    /**
     * Opens the store page of packageName: the store app if one is installed, else the web page.
     */
    @JvmStatic
    fun openApp(context: Context, packageName: String) {
        open(context, "details?id=$packageName", "apps/details?id=$packageName")
    }

    /**
     * Opens the developer's page of the store (the other apps of developerId): the store app if one
     * is installed, else the web page.
     */
    @JvmStatic
    fun openMoreApps(context: Context, developerId: String) {
        open(context, "dev?id=$developerId", "apps/dev?id=$developerId")
    }

    private fun open(context: Context, storePath: String, webPath: String) {
        // NEW_TASK lets a context that is not an activity, such as the application, start it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://$storePath"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without a store app, the same intent, flag kept, is retried with the web URL; with no
        // browser either, that second start throws.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/$webPath")))
        }
    }
}
