package app.di2

import app.launch.NetworkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a plain NetworkViewModel; needs nothing from the scope.
 */
object NetworkViewModelDefinition : Function2<Scope, ParametersHolder, NetworkViewModel> {
    /**
     * Each call builds a new instance; scope and parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        NetworkViewModel()
}
