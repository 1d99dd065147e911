/*
 * Turns the notification part of an incoming push message into a local system notification that
 * opens the app's launcher activity. Messages with no notification part or an empty body are
 * dropped, and a missing title becomes "Update". The work goes through a lazily created
 * ContextHolder, whose context supplies the system services and package info. Every message posts
 * to the single "Notification" channel, which is created on Android O and later just before
 * posting.
 */
package mini.moon.analytics.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mini.moon.analytics.R
import notification.ContextHolder

class MiniFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Built on the first message rather than when the service object is constructed.
     */
    private val helper = lazy { ContextHolder(this) }

    override fun onMessageReceived(message: RemoteMessage) {
        message.notification?.also { notification ->
            val content: String = notification.body.orEmpty()
            val title: String = notification.title ?: "Update"

            if (content.isNotEmpty()) {
                helper.value.apply {
                    // Sets an ID for the notification
                    val mNotificationId = 0
                    // Get a reference to the NotificationManager:
                    val mNotifyMgr = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
                    // Stays null when the package has no launch intent, the intent has no
                    // component, or the class cannot be loaded.
                    var cls: Class<*>? = null
                    if (launchIntent != null && launchIntent.component != null) {
                        try {
                            cls = Class.forName(launchIntent.component!!.className)
                        } catch (e: ClassNotFoundException) {
                            // Without the launcher class the intent keeps no target class
                        }
                    }

                    // Create an explicit intent for an Activity in your app
                    val i = Intent(context, cls)
                    // If the launcher activity is already in the task, the activities above it are
                    // closed and it is brought forward.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    val intent: PendingIntent
                    // FLAG_IMMUTABLE exists only from API 23, so older devices use
                    // FLAG_UPDATE_CURRENT. Request code 0 means every message reuses the same
                    // PendingIntent slot.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE)
                    } else {
                        intent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT)
                    }
                    val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val mBuilder: NotificationCompat.Builder

                    mBuilder = (NotificationCompat.Builder(context, "Notification").setContentTitle(title) // title for notification
                        .setSmallIcon(R.drawable.ic_notification_black).setContentText(content) // message for notification
                        .setAutoCancel(true) // clear notification after click
                        .setSound(notificationSound)
                        .setContentIntent(intent)) as NotificationCompat.Builder

                    var mNotificationManager: NotificationManager? = null
                    mNotificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                    // Channels are required from Android O onward; creating one again with the
                    // same ID does not add a duplicate.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannel(
                            "Notification",
                            "Notification",
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        mNotificationManager.createNotificationChannel(channel)
                    }

                    val notification = mBuilder.build()

                    // The fixed ID 0 makes each new message replace the previous notification if
                    // it is still shown.
                    mNotifyMgr.notify(mNotificationId, notification)
                }
            }
        }
    }
}
