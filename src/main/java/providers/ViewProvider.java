/*
 * Creates a new CachePresenter on each get() from five a_2 fields holding an AppContext, a Cache,
 * a Writer, a Reader and a Clock. They are resolved at call time in that order.
 */
package providers;

import xd.a_2;
import storage.Cache;
import storage.Writer;
import storage.Reader;
import timing.Clock;

public final class ViewProvider implements a_2 {
    public final a_2<AppContext> contextProvider;
    public final a_2<Cache> viewProvider;
    public final a_2<Writer> styleProvider;
    public final a_2<Reader> sizeProvider;
    public final a_2<Clock> colorProvider;

    public ViewProvider(a_2<AppContext> contextProvider, a_2<Cache> viewProvider,
                        a_2<Writer> styleProvider, a_2<Reader> sizeProvider,
                        a_2<Clock> colorProvider) {
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.styleProvider = styleProvider;
        this.sizeProvider = sizeProvider;
        this.colorProvider = colorProvider;
    }

    @Override
    public final Object get() {
        // No instance is kept, so repeated get() calls give distinct presenters and resolve all
        // five dependencies again.
        return new CachePresenter(
                contextProvider.get(),
                viewProvider.get(),
                styleProvider.get(),
                sizeProvider.get(),
                colorProvider.get());
    }
}
