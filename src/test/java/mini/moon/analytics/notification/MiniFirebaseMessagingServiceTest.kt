/*
 * Tests deliver push messages to MiniFirebaseMessagingService by building it with a
 * MESSAGING_EVENT intent whose extras are the gcm.notification fields. Each message runs one start
 * command, then the service is destroyed. The tests then read what the NotificationManager shadow
 * holds. They check the title, text, channel and the tap intent that opens SplashActivity. A
 * second message replaces the first under the same id, and a message without a body posts nothing.
 * stopKoin clears the global Koin context after each test.
 */
package mini.moon.analytics.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import mini.tools.minecraftaddons.presentation.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages delivered to the app's messaging service, as FCM hands them over. */
@RunWith(RobolectricTestRunner::class)
class MiniFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(manager)

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun deliver(vararg fields: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName).putExtras(bundleOf(*fields))
        // The service is created, given one start command and destroyed, so it handles exactly one
        // message per call.
        Robolectric.buildService(MiniFirebaseMessagingService::class.java, intent).create().startCommand(0, 1).destroy()
    }

    @Test
    fun aMessageWithABodyPostsItsNotificationThatOpensTheApp() {
        deliver("gcm.notification.title" to "New add-ons", "gcm.notification.body" to "Ten new maps this week")

        // The notification is read by id 0, so each message is posted under that id.
        val notification = notifications.getNotification(0)
        assertEquals("New add-ons", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ten new maps this week", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("Notification", notification.channelId)
        assertEquals("Notification", manager.getNotificationChannel("Notification").name)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component!!.className)
        // CLEAR_TOP is set on the tap intent to the splash screen.
        assertTrue(open.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        // A message without a title gets "Update", and the same id means it replaces the first:
        // the count stays 1.
        deliver("gcm.notification.body" to "Skins updated")
        assertEquals(1, notifications.size())
        assertEquals("Update", notifications.getNotification(0).extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aMessageWithoutABodyPostsNothing() {
        deliver("gcm.notification.title" to "New add-ons")
        // A title alone, or an unrelated data field, is not enough to post.
        deliver("category" to "maps")
        assertEquals(0, notifications.size())
    }
}
