package app.splash

import kotlinx.coroutines.CoroutineScope

/**
 * The splash's start-up job, launched while a network is available: probes the API servers
 * through the view model, which then lets the splash go on.
 */
class InitServicesJob(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the job ends when initServices returns.
        viewModel.initServices()
    }
}
