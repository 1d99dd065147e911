// Stand-in for kotlinx.coroutines' launch as R8 outlines it under package ch (launch$default:
// scope, context, start, block, default mask), as the tree's IAB adapters call it.
package ch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineBuilders {
    /**
     * The mask is ignored here; a null context or start, not the mask's bits, picks the default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
               block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}

/** The same launch, whose job is handed back under its R8 name (kotlinx.coroutines.l_2). */
object e_2 {
    @JvmStatic
    fun e(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.l_2 {
        val job = CoroutineBuilders.launch(scope, context, start, block, mask)
        return kotlinx.coroutines.l_2 { cause -> job.cancel(cause) }
    }
}
