/*
 * Builds a Loader, a ReportPresenter or a PagerAdapter according to a selector fixed at
 * construction, using six raw a_2 fields whose meaning differs per case. Each case casts the get()
 * results it needs to the expected types. Some slots are passed through as a_2 objects instead,
 * which leaves their resolution to the object being built.
 */
package providers;

import xd.a_2;
import storage.Storage;
import storage.Config;
import tasks.Token;
import tasks.Scheduler;
import logging.Logger;
import core.Preferences;

public final class SwitchingProvider2 implements a_2 {
    public final a_2 firstProvider;
    public final a_2 secondProvider;
    public final a_2 thirdProvider;
    public final a_2 fourthProvider;
    public final a_2 fifthProvider;
    public final a_2 sixthProvider;
    /**
     * 0 selects Loader, 1 selects ReportPresenter, and any other value selects PagerAdapter.
     */
    public final int selector;

    public SwitchingProvider2(a_2 firstProvider, a_2 secondProvider, a_2 thirdProvider,
                              a_2 fourthProvider, a_2 fifthProvider, a_2 sixthProvider, int selector) {
        this.selector = selector;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    // The selector picks which object this provider builds; some providers are passed on unresolved.
    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // The last three slots must yield Booleans: null throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                return new Loader(
                (Storage) this.firstProvider.get(),
                (Config) this.secondProvider.get(),
                (Coordinator) this.thirdProvider.get(),
                ((Boolean) this.fourthProvider.get()).booleanValue(),
                ((Boolean) this.fifthProvider.get()).booleanValue(),
                ((Boolean) this.sixthProvider.get()).booleanValue());
            case 1:
                // The second and fifth slots are not resolved here, so their get() runs only if
                // ReportPresenter calls it.
                return new ReportPresenter(
                (AppContext) this.firstProvider.get(), this.secondProvider,
                (Token) this.thirdProvider.get(),
                (Scheduler) this.fourthProvider.get(), this.fifthProvider,
                (Logger) this.sixthProvider.get());
            default:
                // Only the third slot goes through unresolved. The fifth must yield a Loader, the
                // type that case 0 builds.
                return new PagerAdapter(
                (AppContext) this.firstProvider.get(),
                (Preferences) this.secondProvider.get(), this.thirdProvider,
                (Scheduler) this.fourthProvider.get(),
                (Loader) this.fifthProvider.get(),
                (Navigator) this.sixthProvider.get());
        }
    }
}
