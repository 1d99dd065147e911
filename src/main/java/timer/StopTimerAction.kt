/*
 * Stops a timer without any end callback.
 */
package timer

class StopTimerAction(
    private val owner: TimerController,
    private val delay: Long,
) : () -> Unit {
    override fun invoke() {
        // The state is set to STOPPED before listeners are notified, which is the reverse of
        // FinishTimerAction.
        owner.cancelScheduled()
        owner.updateVariable(delay)
        owner.state = TimerController.State.STOPPED
        owner.notifyStopped()
    }
}
