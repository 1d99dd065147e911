/*
 * Builds a new MainPresenter on every get() call from thirteen a_2 fields that the constructor
 * sets once and nothing changes afterwards. get() calls get() on twelve of them, in field order,
 * and passes the results by position to the MainPresenter constructor. The Display2 one is passed
 * as the a_2 object itself, so MainPresenter decides when to resolve it. Nothing is cached, so
 * each call yields a distinct presenter and resolves those twelve dependencies again.
 */
package providers;

import xd.a_2;
import core.Preferences;
import core.Display2;
import auth.Auth;
import client.Client;
import storage.Config;
import core.Locale2;
import logging.Logger;
import services.Network;
import tasks.Token;
import tasks.Scheduler;

public final class CompositeProvider implements a_2 {
    public final a_2<AppContext> contextProvider;
    public final a_2<Preferences> settingsProvider;
    public final a_2<Display2> sessionProvider;
    public final a_2<Auth> authProvider;
    public final a_2<Client> storageProvider;
    public final a_2<Loader> loaderProvider;
    public final a_2<Coordinator> coordinatorProvider;
    public final a_2<Token> analyticsProvider;
    public final a_2<Scheduler> reporterProvider;
    public final a_2<Config> configProvider;
    public final a_2<Locale2> localeProvider;
    public final a_2<Logger> clockProvider;
    public final a_2<Network> dispatcherProvider;

    /**
     * Arguments are stored as given with no null check. A null argument fails only later, as a
     * NullPointerException at its get() call. The Display2 argument is the exception: it is never
     * called here, so a null one reaches MainPresenter as null.
     */
    public CompositeProvider(a_2<AppContext> contextProvider,
                             a_2<Preferences> settingsProvider,
                             a_2<Display2> sessionProvider,
                             a_2<Auth> authProvider,
                             a_2<Client> storageProvider,
                             a_2<Loader> loaderProvider,
                             a_2<Coordinator> coordinatorProvider,
                             a_2<Token> analyticsProvider,
                             a_2<Scheduler> reporterProvider,
                             a_2<Config> configProvider,
                             a_2<Locale2> localeProvider,
                             a_2<Logger> clockProvider,
                             a_2<Network> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.authProvider = authProvider;
        this.storageProvider = storageProvider;
        this.loaderProvider = loaderProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.reporterProvider = reporterProvider;
        this.configProvider = configProvider;
        this.localeProvider = localeProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    // The session provider is handed over unresolved.
    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the dependency get() calls run in this order.
        // If one of them throws, the later ones are not invoked and no presenter is built.
        return new MainPresenter(
                contextProvider.get(),
                settingsProvider.get(),
                sessionProvider,
                authProvider.get(),
                storageProvider.get(),
                loaderProvider.get(),
                coordinatorProvider.get(),
                analyticsProvider.get(),
                reporterProvider.get(),
                configProvider.get(),
                localeProvider.get(),
                clockProvider.get(),
                dispatcherProvider.get());
    }
}
