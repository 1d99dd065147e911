package app.di.modules

import android.content.Context
import app.locale.AppLocaleManager
import app.store.AddonContentMapper
import app.store.AppItemMapper
import app.store.PackListBuilder
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import preferences.AppPreferences

object RepositoryModuleHolder {
    /**
     * All three are factories, so every injection gets a fresh instance and none of them holds
     * state between resolutions.
     */
    val repositoryModule = module {
        factory<AddonContentMapper>(definition = ContentRepositoryFactory)
        factory<PackListBuilder>(definition = LocalizedServiceFactory)
        factory<AppItemMapper>(definition = LocalizedProviderFactory)

        // What the factories above take besides the repositories: the app's preferences and the
        // app context in the language the user chose, which the mappers read their texts from.
        single { AppPreferences(get()) }
        single<Context>(qualifier("localized")) { AppLocaleManager(get()).wrapContext(get()) }
    }
}
