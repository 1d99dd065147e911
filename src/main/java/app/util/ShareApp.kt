package app.util

import android.content.Context
import android.content.Intent

/** Opens the share sheet with the app's name and its store link. */
fun Context.shareApp(appName: String) {
    // The link is built from packageName, so it follows the running app's id.
    val text = "$appName\nhttps://play.google.com/store/apps/details?id=$packageName"
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, appName)
        .putExtra(Intent.EXTRA_TEXT, text)
    // NEW_TASK lets a non-Activity context start the chooser.
    startActivity(Intent.createChooser(intent, appName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
