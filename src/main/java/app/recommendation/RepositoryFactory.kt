/*
 * Koin definition returning a new ConfigDelegate as the ConfigSource; scope and parameters unused.
 */
package app.recommendation

import app.config2.ConfigDelegate
import app.config2.ConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val configFactory: Function2<Scope, ParametersHolder, ConfigSource> = { _, _ ->
    ConfigDelegate()
}
