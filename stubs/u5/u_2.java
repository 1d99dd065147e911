// Stand-in for an SDK-internal class of Google DataTransport (not served): only the members the tree calls (app.dispatch.DelegateRunnable dispatches to it); no Google DataTransport code runs here.
package u5;

/** The transport implementation: its context (a) gives the same context at another priority. */
public class u_2<T> implements r5.f_2<T> {
    public final Context a = new Context();

    public static class Context {
        public r5.d_2 priority = r5.d_2.DEFAULT;

        public Context e(r5.d_2 priority) {
            Context context = new Context();
            context.priority = priority;
            return context;
        }
    }
}
