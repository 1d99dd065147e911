/*
 * Builds a new Coordinator on each get(). The Delegate source is handed over as an fd.a_2 rather
 * than as a resolved Delegate, and two flags are unboxed from Boolean a_2 fields.
 */
package providers;

import java.util.Objects;

import xd.a_2;
import delegates.Delegate;

public final class LazyProvider implements a_2 {
    public final a_2<Delegate> delegateProvider;
    public final a_2<Boolean> enabledProvider;
    public final a_2<Boolean> visibleProvider;

    public LazyProvider(a_2<Delegate> delegateProvider, a_2<Boolean> enabledProvider,
                        a_2<Boolean> visibleProvider) {
        // A null delegate source is accepted here. It then makes every get() throw from
        // Objects.requireNonNull, because instanceof is false for null.
        this.delegateProvider = delegateProvider;
        this.enabledProvider = enabledProvider;
        this.visibleProvider = visibleProvider;
    }

    @Override
    public final Object get() {
        Object object = gd.b_2.c;
        // Reuse the provider if it is already lazy, otherwise wrap it.
        fd.a_2 provider = delegateProvider instanceof fd.a_2
                ? (fd.a_2) delegateProvider
                : new gd.b_2<>(Objects.requireNonNull(delegateProvider));
        // Both flags are resolved and unboxed at this point; a null Boolean throws
        // NullPointerException before any Coordinator exists.
        return new Coordinator(
                provider,
                enabledProvider.get().booleanValue(),
                visibleProvider.get().booleanValue());
    }
}
