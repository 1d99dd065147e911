// Stand-in for an SDK's timeout task (package timeout, not served) that com.my.tracker.obfuscated.d1_2 fires.
package timeout;

public class TimeoutTask {
    public static void onTimeout(TimeoutTask task) {
    }
}
