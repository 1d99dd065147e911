/*
 * Holds the action handler, the error logger and the per-key ViewTimerManager registry.
 */
package timer

import java.util.Collections
import core.Storage
import errors.Logger

class TimerDependencies(
    val divActionHandler: Storage,
    val errorCollectors: Logger,
) {
    /**
     * Wrapped in a synchronized map so that single get and put calls from several threads do not
     * corrupt it.
     */
    val managers: MutableMap<String, ViewTimerManager> = Collections.synchronizedMap(mutableMapOf<String, ViewTimerManager>())
}
