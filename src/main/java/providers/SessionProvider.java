/*
 * Creates a new ConfigPresenter on each get() from six a_2 fields. They hold, in order, an
 * AppContext, a Config, a TokenStore, an Analytics, a Logger and a Boolean flag. All six are
 * resolved at call time and passed positionally.
 */
package providers;

import xd.a_2;
import storage.Config;
import logging.Logger;
import services.Analytics;
import tokens.TokenStore;

public final class SessionProvider implements a_2 {
    public final a_2<AppContext> contextProvider;
    public final a_2<Config> configProvider;
    public final a_2<TokenStore> tokenProvider;
    public final a_2<Analytics> clientProvider;
    public final a_2<Logger> storageProvider;
    public final a_2<Boolean> enabledProvider;

    public SessionProvider(a_2<AppContext> contextProvider, a_2<Config> configProvider,
                           a_2<TokenStore> tokenProvider, a_2<Analytics> clientProvider,
                           a_2<Logger> storageProvider, a_2<Boolean> enabledProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.enabledProvider = enabledProvider;
    }

    @Override
    public final Object get() {
        // Dependencies resolve left to right, and the last argument is unboxed. A null Boolean
        // throws NullPointerException after the first five get() calls have already run.
        return new ConfigPresenter(
                contextProvider.get(),
                configProvider.get(),
                tokenProvider.get(),
                clientProvider.get(),
                storageProvider.get(),
                enabledProvider.get().booleanValue());
    }
}
