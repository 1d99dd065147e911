// Stand-in for an SDK-internal class of Google DataTransport (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Google DataTransport code runs here.
package t7;

public class a0_2 {
}
