/*
 * Static wrappers for a pointer icon, a job trigger setting and deleting shared preferences.
 */
package app.listeners;

import android.app.job.JobInfo;
import android.content.Context;
import android.view.PointerIcon;

public final class SystemUtils {

  public static PointerIcon getSystemPointerIcon(Context context) {
    // Always returns the hand pointer for the given context.
    return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
  }

  public static void setContentMaxDelay(JobInfo.Builder builder, long delay) {
    // delay is in milliseconds.
    builder.setTriggerContentMaxDelay(delay);
  }

  public static void deleteVungleSettings(Context context) {
    // Removes the named preferences file. The boolean result is not used here.
    context.deleteSharedPreferences("com.vungle.sdk");
  }
}
