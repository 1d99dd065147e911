package ui.recommendation

import app.config2.ConfigDelegate

/**
 * Supplier that creates a new ConfigDelegate on every call.
 */
object StoreFactory : () -> ConfigDelegate {
  override fun invoke(): ConfigDelegate {
    return ConfigDelegate()
  }
}
