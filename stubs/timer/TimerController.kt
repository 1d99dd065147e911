// Stand-in for DivKit's timer controller (DivKit is not on the class path), written from the tree's
// copies of its timer actions (timer.*TimerAction, DivTimerBinding, ViewTimerManager): it counts
// down [duration] on [timer], calling onTick every [interval] and onEnd at the end.
package timer

import errors.ErrorCollector
import java.util.Timer

class TimerController(
    val id: String,
    private val onInterrupt: (Long) -> Unit,
    private val onStart: (Long) -> Unit,
    private val onEndCallback: (Long) -> Unit,
    private val onTick: (Long) -> Unit,
    val errorCollector: ErrorCollector,
) {
    enum class State { STOPPED, WORKING, PAUSED }

    var state = State.STOPPED
    var duration: Long? = null
    var interval: Long? = null
    var timer: Timer? = null
    private var task: TimerTaskAction? = null
    private var startedAt = 0L

    fun now(): Long = System.currentTimeMillis()

    fun start() {
        if (state != State.STOPPED) return
        state = State.WORKING
        startedAt = now()
        onStart(0L)
        val d = duration ?: return
        val step = interval ?: d
        val counter = kotlin.jvm.internal.Ref.LongRef().apply { element = d / step }
        schedule(step, step, TickTimerAction(startedAt + d, this, counter, step, FinishTimerAction(counter, this, d)))
    }

    fun pause() {
        if (state != State.WORKING) return
        state = State.PAUSED
        cancelScheduled()
    }

    /** Counting goes on: the elapsed time is reported as the timer's value. */
    fun resume() {
        if (state == State.PAUSED) state = State.WORKING
        onTick(now() - startedAt)
    }

    fun onEnd(value: Long) = onEndCallback(value)

    fun updateVariable(value: Long) = onInterrupt(value)

    fun notifyStopped() {
        task = null
    }

    fun schedule(delay: Long, period: Long, action: () -> Unit) {
        val t = TimerTaskAction(action)
        task = t
        timer?.schedule(t, delay, period)
    }

    fun cancelScheduled() {
        task?.cancel()
        task = null
    }
}
