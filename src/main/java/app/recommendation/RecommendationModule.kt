package app.recommendation

import app.config2.ConfigSource
import app.timeout.w_2

object RecommendationModule {

    val module: an.a_2 = w_2.T {
        // The config source and both ViewModels use factoryKind. Only the repository is registered
        // with Singleton.
        val factoryKind = wm.c_2.Factory
        val rootQualifier = dn.a_2.c

        // config source, created anew on every request
        val configClass = ConfigSource::class
        val configDefinition = wm.a_2(rootQualifier, configClass, null, configFactory, factoryKind)
        a(w_2.M(configClass, null, rootQualifier), ym.a_2(configDefinition), false)

        // repository, shared as a single instance
        val repositoryClass = RecommendationRepository::class
        // Registered under RecommendationRepository, so lookups by the interface receive the
        // RecommendationRepositoryImpl that repositoryProvider builds.
        val repositoryInstance = aj.a_2.e(
            wm.a_2(rootQualifier, repositoryClass, null, repositoryProvider, wm.c_2.Singleton),
            this,
            w_2.M(repositoryClass, null, rootQualifier),
            false
        )
        // modules created at start keep their singletons for eager creation
        if (this.a) {
            this.b.add(repositoryInstance)
        }

        // Both ViewModels resolve RecommendationRepository, so they share the one repository
        // instance.
        val recommendedClass = RecommendedAppsViewModel::class
        val recommendedDefinition =
            wm.a_2(rootQualifier, recommendedClass, null, recommendedAppsViewModelDef, factoryKind)
        a(w_2.M(recommendedClass, null, rootQualifier), ym.a_2(recommendedDefinition), false)

        val allClass = AllRecommendedAppsViewModel::class
        val allDefinition =
            wm.a_2(rootQualifier, allClass, null, allRecommendedAppsViewModelDef, factoryKind)
        a(w_2.M(allClass, null, rootQualifier), ym.a_2(allDefinition), false)
    }
}
