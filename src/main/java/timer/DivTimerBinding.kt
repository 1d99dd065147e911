/*
 * Connects a DivTimer to a TimerController and keeps the timer's value variable and actions in
 * step with the view. Controller callbacks write the current value into the view variable and run
 * endActions or tickActions, always on the main thread. Expression observers push changes in
 * duration or interval back into the controller. ViewTimerManager sets view, needsStart and the
 * controller's timer as views attach and detach.
 */
package timer

import android.os.Looper
import app.support.MainThread
import model.DivAction
import model.DivTimer
import ui.DivView
import core.Storage
import errors.ErrorCollector
import expressions.ExpressionResolver

class DivTimerBinding(
    val divTimer: DivTimer,
    val divActionHandler: Storage,
    val errorCollector: ErrorCollector,
    val expressionResolver: ExpressionResolver,
) {
    /**
     * Name of the view variable that receives the timer value. When it is null, no variable is
     * written.
     */
    val id: String? = divTimer.valueVariable
    val onStartActions: List<DivAction>? = divTimer.endActions
    val onTickActions: List<DivAction>? = divTimer.tickActions

    /**
     * The lambdas read view when they run, not when they are built, so they see later attach and
     * detach changes.
     */
    val timerController: TimerController = TimerController(
        divTimer.id,
        ::updateTimerVariable,
        ::updateTimerVariable,
        { value ->
            updateTimerVariable(value)
            // Runs inline on the main thread and otherwise posts to the main handler. A view
            // detached before the post runs gets no actions.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                onStartActions?.forEach { action ->
                    view?.let { divActionHandler.handleAction(action, it) }
                }
            } else {
                MainThread.mainHandler.post {
                    onStartActions?.forEach { action ->
                        view?.let { divActionHandler.handleAction(action, it) }
                    }
                }
            }
        },
        { value ->
            updateTimerVariable(value)
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                onTickActions?.forEach { action ->
                    view?.let { divActionHandler.handleAction(action, it) }
                }
            } else {
                MainThread.mainHandler.post {
                    onTickActions?.forEach { action ->
                        view?.let { divActionHandler.handleAction(action, it) }
                    }
                }
            }
        },
        errorCollector,
    )
    var view: DivView? = null
    /**
     * Set by ViewTimerManager on detach so the timer restarts on the next attach.
     */
    var needsStart = false

    init
    {
        // Every change to either expression re-evaluates both values through syncTimerBounds.
        divTimer.duration.observe(expressionResolver) {
            syncTimerBounds(this)
        }

        divTimer.tickInterval?.observe(expressionResolver) {
            syncTimerBounds(this)
        }
    }

    private fun updateTimerVariable(value: Long) {
        val id = id
        if (id != null) {
            val mainHandler = MainThread.mainHandler
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                // The value is written as decimal text, so 1500 becomes "1500".
                view?.setVariable(id, value.toString())
            } else {
                mainHandler.post {
                    view?.setVariable(id, value.toString())
                }
            }
        }
    }

    companion object {

        fun syncTimerBounds(binding: DivTimerBinding)
        {
            val divTimer = binding.divTimer
            // Both values are evaluated fresh each time rather than taken from the observer's
            // argument. Example: a duration of 0 makes the controller's duration null.
            val duration = divTimer.duration.evaluate(binding.expressionResolver)
            val interval = divTimer.tickInterval?.evaluate(binding.expressionResolver)

            binding.timerController.apply {
                this.interval = interval
                // A zero duration is stored as no duration
                this.duration = duration.takeIf { it != 0L }
            }
        }
    }
}
