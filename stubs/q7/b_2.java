// Stand-in for an SDK-internal class of Firebase Crashlytics (not served): only the members the tree calls.
package q7;

/** A source of breadcrumbs: registers the handler that takes them. */
public interface b_2 {
    void b(a_2 handler);
}
