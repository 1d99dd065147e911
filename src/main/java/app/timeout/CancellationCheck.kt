/*
 * Fold step over context elements: stays true once any element is a Job.
 */
package app.timeout

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object CancellationCheck : Function2<Boolean, CoroutineContext.Element, Boolean> {
    override fun invoke(result: Boolean, context: CoroutineContext.Element): Boolean = result || context is Job
}
