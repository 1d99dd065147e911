package com.my.tracker.personalize

import android.app.Activity
import app.config.AdConfigManager
import app.config2.ConfigSource

/**
 * Runs once the remote config fetch has ended (type 2, the splash): loads the ads config from the
 * remote value under key into adConfigManager, which falls back to the bundled default, then runs
 * next, the ad SDK start-up.
 */
class e_2(
    private val config: ConfigSource,
    private val key: String,
    private val adConfigManager: AdConfigManager,
    private val activity: Activity,
    private val next: Runnable,
    private val type: Int,
) : Runnable {
    override fun run() {
        adConfigManager.load(config.getString(key))
        next.run()
    }
}
