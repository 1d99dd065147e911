// Stand-in for an SDK-internal class of Firebase Crashlytics (not served): only the members the tree calls.
package q7;

/** Takes the breadcrumbs that a source registers it for. */
public interface a_2 {
}
