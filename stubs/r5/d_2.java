// Stand-in for an SDK-internal class of Google DataTransport (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Google DataTransport code runs here.
package r5;

/** An event's priority. */
public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
