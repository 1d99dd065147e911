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
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * Opens the developer's page of the store (the other apps of developerId): the store app if one
     * is installed, else the web page.
     */
    @JvmStatic
    fun openMoreApps(context: Context, developerId: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=$developerId"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=$developerId"))
            )
        }
    }
}
