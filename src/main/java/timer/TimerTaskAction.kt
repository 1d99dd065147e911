/*
 * Adapts a lambda to a TimerTask so it can be scheduled on a java.util.Timer.
 */
package timer

import java.util.TimerTask

class TimerTaskAction(private val action: () -> Unit) : TimerTask() {
    override fun run() = action()
}
