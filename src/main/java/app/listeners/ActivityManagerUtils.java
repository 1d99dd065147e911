/*
 * Static wrappers over Android platform calls that read the SDK extension level and the recorded
 * history of process exits.
 */
package app.listeners;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.List;

public final class ActivityManagerUtils {

  /** Returns the extension version available for SDK level 31 (Android 12). */
  public static int getSdkExtensionVersion() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
  }

  public static List getHistoricalExitReasons(ActivityManager activityManager) {
    // A null package asks for the calling app's own exits. A pid of 0 matches any process, and a
    // max of 0 puts no cap on the count.
    return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
  }

  public static List getHistoricalExitReasonsFor(
      ActivityManager activityManager, String packageName) {
    // Same query for the given package, but at most 10 records come back.
    return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
  }
}
