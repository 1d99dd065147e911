package app.recommendation

import app.config2.ConfigDelegate
import app.config2.ConfigSource
import bn.a_2
import en.h_2

/**
 * Ignores both arguments and returns a new ConfigDelegate on every call.
 */
internal val configFactory: Function2<h_2, a_2, ConfigSource> = { _, _ ->
    ConfigDelegate()
}
