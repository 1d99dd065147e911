// Stand-in for an SDK-internal class of Firebase Crashlytics (not served): only the members the tree calls.
package r7;

/** Sends the stored crash reports. */
public class j0_2 {
}
