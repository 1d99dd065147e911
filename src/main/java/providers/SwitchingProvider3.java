/*
 * Builds a SessionListPresenter or a NetworkPresenter, depending on a selector fixed at
 * construction, from four raw a_2 fields whose get() results are cast per case.
 */
package providers;

import xd.a_2;
import core.Settings;
import core.Selection;
import services.Network;
import logging.Logger;
import session.Session;

public final class SwitchingProvider3 implements a_2 {
    public final a_2 firstProvider;
    public final a_2 secondProvider;
    public final a_2 thirdProvider;
    public final a_2 fourthProvider;
    /**
     * Only 0 selects SessionListPresenter; every other value, for example 1 or 5, builds a
     * NetworkPresenter.
     */
    public final int selector;

    public SwitchingProvider3(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    // The selector picks which object this provider builds.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Slots two and three must yield a Session and a Selection here, but a Settings
                // and a Network in the default case, so the wiring has to match the selector or
                // the casts throw ClassCastException.
                return new SessionListPresenter(
                (AppContext) this.firstProvider.get(),
                (Session) this.secondProvider.get(),
                (Selection) this.thirdProvider.get(),
                (Logger) this.fourthProvider.get());
            default:
                return new NetworkPresenter(
                (AppContext) this.firstProvider.get(),
                (Settings) this.secondProvider.get(),
                (Network) this.thirdProvider.get(),
                (Logger) this.fourthProvider.get());
        }
    }
}
