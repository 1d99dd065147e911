/*
 * Ends a timer run.
 */
package timer

import kotlin.jvm.internal.Ref

class FinishTimerAction(
    private val counter: Ref.LongRef,
    private val owner: TimerController,
    private val duration: Long,
) : () -> Unit {
    override fun invoke() {
        val d = duration
        // onEnd fires only while the shared counter is still positive. The variable update,
        // cancellation, stop notice and STOPPED state follow in every case.
        if (counter.element > 0) {
            owner.onEnd(d)
        }
        owner.updateVariable(d)
        owner.cancelScheduled()
        owner.notifyStopped()
        owner.state = TimerController.State.STOPPED
    }
}
