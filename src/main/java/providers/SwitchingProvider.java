/*
 * Builds one of three presenters, chosen by an int selector fixed at construction, from four raw
 * a_2 fields passed by position. Because the fields carry no type, each case casts its get()
 * results to what its constructor needs. The caller must therefore wire values that match the
 * selected case, or get() throws ClassCastException.
 */
package providers;

import xd.a_2;
import core.Settings;
import core.Repository;
import services.Network;
import services.Analytics;
import logging.Logger;
import storage.Storage;
import storage.Reader;
import storage.Writer;
import timing.Clock;
import content.ContentSource;
import ui.StoragePresenter;

public final class SwitchingProvider implements a_2 {
    public final a_2 firstProvider;
    public final a_2 secondProvider;
    public final a_2 thirdProvider;
    public final a_2 fourthProvider;
    /**
     * Only 0 and 1 have their own cases; any other value, negative ones included, falls to the
     * default.
     */
    public final int selector;

    public SwitchingProvider(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider, a_2 fourthProvider, int selector) {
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
                return new SettingsPresenter(
                (AppContext) this.firstProvider.get(),
                (Settings) this.secondProvider.get(),
                (Network) this.thirdProvider.get(),
                (Logger) this.fourthProvider.get());
            case 1:
                return new AnalyticsPresenter(
                (AppContext) this.firstProvider.get(),
                (Analytics) this.secondProvider.get(),
                (Storage) this.thirdProvider.get(),
                (ContentSource) this.fourthProvider.get());
            // For example, selector 2 or -1 lands here and reads a Repository, Writer, Reader and
            // Clock from the four slots, in that order.
            default:
                return new StoragePresenter(
                (Repository) this.firstProvider.get(),
                (Writer) this.secondProvider.get(),
                (Reader) this.thirdProvider.get(),
                (Clock) this.fourthProvider.get());
        }
    }
}
