// Stand-in for an SDK-internal class of Google DataTransport (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Google DataTransport code runs here.
package x7;

public class b_2 {
    /** The transport its events go by. */
    public r5.f_2<t7.a0_2> g;
}
