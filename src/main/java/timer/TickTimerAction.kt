/*
 * Performs one periodic tick and decides whether the next step is the last one.
 */
package timer

import kotlin.jvm.internal.Ref

class TickTimerAction(
    private val deadline: Long,
    private val owner: TimerController,
    private val counter: Ref.LongRef,
    private val interval: Long,
    private val onFinish: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTime = owner.now()
        val remaining = deadline - currentTime
        owner.resume()
        // The shared counter drops on every tick, and FinishTimerAction later checks it.
        counter.element--
        when {
            // Less than one interval left: schedule the final tick for the remaining time
            remaining < interval && remaining >= 1 -> {
                owner.cancelScheduled()
                owner.schedule(
                    remaining,
                    remaining,
                    InvokeCallbackAction(onFinish::invoke),
                )
            }
            remaining <= 0 -> onFinish()
        }
    }
}
