package remote

import app.config2.ConfigRepository

/**
 * The Remote Config values, for readers that are not handed a ConfigSource.
 */
object RemoteConfig {
    /**
     * Created on first read; later reads share that one repository.
     */
    val instance: ConfigRepository? by lazy { ConfigRepository() }
}
