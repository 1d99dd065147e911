/*
 * Holds a messaging service and exposes it only as a plain Context.
 */
package notification

import android.content.Context
import mini.moon.analytics.notification.MiniFirebaseMessagingService

class ContextHolder(context: MiniFirebaseMessagingService) {
    val context: Context = context
}
