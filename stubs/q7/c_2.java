// Stand-in for an SDK-internal class of Firebase Crashlytics (not served): only the members the tree calls.
package q7;

/** The breadcrumb source in use while analytics are off: it registers no handler. */
public class c_2 implements b_2 {
    @Override
    public void b(a_2 handler) {
    }
}
