/*
 * Function object that resumes its TimerController when invoked.
 */
package timer

class ResumeTimerAction(
    private val owner: TimerController,
) : () -> Unit {
    override fun invoke() {
        owner.resume()
    }
}
