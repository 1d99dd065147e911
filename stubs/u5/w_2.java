// Stand-in for an SDK-internal class of Google DataTransport (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Google DataTransport code runs here.
package u5;

/** The transport runtime: its uploader (d) takes a context to upload; nothing is sent here. */
public class w_2 {
    private static final w_2 INSTANCE = new w_2();
    public final Uploader d = new Uploader();

    /**
     * This stub always gives its instance, while DataTransport's TransportRuntime.getInstance
     * throws until it is initialized.
     */
    public static w_2 a() {
        return INSTANCE;
    }

    public static class Uploader {
        public void a(u_2.Context context, int attempt) {
        }
    }
}
