package app.recommendation

import app.config2.ConfigSource
import org.koin.core.module.Module
import org.koin.dsl.module

object RecommendationModule {

    val module: Module = module {
        // The config source and both ViewModels use factories. Only the repository is registered
        // as a single.

        // config source, created anew on every request
        factory<ConfigSource>(definition = configFactory)

        // repository, shared as a single instance
        // Registered under RecommendationRepository, so lookups by the interface receive the
        // RecommendationRepositoryImpl that repositoryProvider builds.
        single<RecommendationRepository>(definition = repositoryProvider)

        // Both ViewModels resolve RecommendationRepository, so they share the one repository
        // instance.
        factory(definition = recommendedAppsViewModelDef)
        factory(definition = allRecommendedAppsViewModelDef)
    }
}
