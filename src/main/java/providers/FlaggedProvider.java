/*
 * Creates a new SessionPresenter on each get() by resolving its four a_2 fields in order. The
 * Boolean from the fourth is unboxed into a primitive flag.
 */
package providers;

import xd.a_2;
import core.Settings;
import session.Session;

public final class FlaggedProvider implements a_2 {
    public final a_2<AppContext> firstProvider;
    public final a_2<Settings> secondProvider;
    public final a_2<Session> thirdProvider;
    public final a_2<Boolean> flagProvider;

    public FlaggedProvider(a_2<AppContext> firstProvider, a_2<Settings> secondProvider,
                           a_2<Session> thirdProvider, a_2<Boolean> flagProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {
        // booleanValue() on a null Boolean throws NullPointerException, so the flag source must
        // not yield null.
        return new SessionPresenter(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                flagProvider.get().booleanValue());
    }
}
