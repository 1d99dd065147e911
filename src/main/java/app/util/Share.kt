package app.util

import android.content.Context
import android.content.Intent

/** Opens the system share sheet with [title] and the app's store page. */
fun Context.shareApp(title: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, "$title https://play.google.com/store/apps/details?id=$packageName")
    startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
