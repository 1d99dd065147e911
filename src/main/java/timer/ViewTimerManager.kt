/*
 * Moves a group of timer bindings between views and gives them one Timer per attached view.
 * Attaching a view detaches the old one, creates a fresh Timer and restarts only the active
 * bindings that were paused. Detaching pauses every binding and cancels the Timer.
 */
package timer

import errors.ErrorCollector
import java.util.Timer
import ui.DivView

class ViewTimerManager(
    val errorCollector: ErrorCollector,
) {
    /**
     * Insertion-ordered, so attach and detach visit bindings in registration order.
     */
    val timerStates = linkedMapOf<String, DivTimerBinding>()
    var timer: Timer? = null
    val activeIds = mutableSetOf<String>()
    var view: DivView? = null

    fun attachView(view: DivView) {
        // The previous view is detached first, so its Timer is cancelled before being replaced.
        this.view?.let { detachView(it) }
        val timer = Timer()
        this.timer = timer
        this.view = view
        // Only IDs in activeIds are rebound. Other bindings keep a null view and timer.
        activeIds.forEach { id ->
            timerStates[id]?.let { state ->
                state.view = view
                state.timerController.apply {
                    this.timer = timer
                    // Timers paused by a detach are started again on the new view
                    if (state.needsStart) {
                        start()
                        state.needsStart = false
                    }
                }
            }
        }
    }

    fun detachView(view: DivView) {
        // A detach for a view other than the current one is ignored.
        if (this.view != view) return
        for (state in timerStates.values) {
            state.view = null
            state.timerController.apply {
                pause()
                this.timer = null
                // Every binding is marked for restart, even one that is not in activeIds.
                state.needsStart = true
            }
        }
        timer?.cancel()
        timer = null
    }
}
