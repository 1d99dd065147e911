package app.di.modules

import app.store.AddonContentMapper
import app.store.AppItemMapper
import app.store.PackListBuilder
import org.koin.dsl.module

object RepositoryModuleHolder {
    /**
     * All three are factories, so every injection gets a fresh instance and none of them holds
     * state between resolutions.
     */
    val repositoryModule = module {
        factory<AddonContentMapper>(definition = ContentRepositoryFactory)
        factory<PackListBuilder>(definition = LocalizedServiceFactory)
        factory<AppItemMapper>(definition = LocalizedProviderFactory)
    }
}
