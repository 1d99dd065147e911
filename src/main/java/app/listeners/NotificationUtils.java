/*
 * Static helpers for building notifications.
 */
package app.listeners;

import android.app.Notification;
import android.content.Context;

public final class NotificationUtils {

  public static Notification.Builder disableBadgeIcon(Notification.Builder builder) {
    // Returns the same builder, so calls can be chained, with the badge icon set to none.
    return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
  }

  public static Notification.Builder createNotificationBuilder(
      Context context, String channelId) {
    // Uses the constructor that takes a channel id, which needs API 26.
    return new Notification.Builder(context, channelId);
  }
}
