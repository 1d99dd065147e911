// Stand-in for kotlinx.coroutines internals that the tree's copies of its channels and timeouts
// name (app.channels.*, app.timeout.DelayKt), handing on to kotlinx.coroutines where it has them.
@file:OptIn(InternalCoroutinesApi::class)

package app.timeout

import app.internal.Segment
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.CancellationException

/** A waiter parked in a channel cell; deliver wakes it for [message] in [wrapper]. */
interface WaiterCallback {
    fun deliver(wrapper: Segment<*>, message: Int)
}

object ThrowableHandler {
    fun handleCoroutineException(context: CoroutineContext, cause: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, cause)
}

class TimeoutCancellationException(message: String, @JvmField val coroutine: Any?) : CancellationException(message)

class CompletedExceptionally(val handled: Boolean, val cause: Throwable)

@JvmField val COMPLETING_WAITING_CHILDREN = Any()

fun Any?.unboxState(): Any? = (this as? CompletedExceptionally)?.let { throw it.cause } ?: this

/** Runs a block after a time (kotlinx.coroutines' Delay, whose own is internal API). */
interface TimeoutScheduler {
    fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle
}

private val timer by lazy { java.util.concurrent.Executors.newSingleThreadScheduledExecutor { Thread(it, "timeout").apply { isDaemon = true } } }

/** One timer thread serves every context. */
val CoroutineContext.delay: TimeoutScheduler
    get() = object : TimeoutScheduler {
        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            val task = timer.schedule(block, timeMillis, java.util.concurrent.TimeUnit.MILLISECONDS)
            return DisposableHandle { task.cancel(false) }
        }
    }

class DisposeOnCompletion(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** The coroutine of a timed block: its result, or its timeout when [run] comes first, resumes [uCont]. */
class TimeoutCoroutine<U, in T : U>(@JvmField val time: Long, @JvmField val uCont: Continuation<U>) :
    CoroutineScope, Continuation<T>, Runnable {
    private val job = Job(uCont.context[Job])
    override val context: CoroutineContext = uCont.context + job
    override val coroutineContext: CoroutineContext get() = context

    fun invokeOnCompletion(handler: (Throwable?) -> Unit) = job.invokeOnCompletion(handler)

    /**
     * Completes the job at once and returns the result unchanged; the real one may return
     * COMPLETING_WAITING_CHILDREN while children are running.
     */
    fun makeCompletingOnce(result: Any?): Any? {
        job.complete()
        return result
    }

    override fun resumeWith(result: Result<T>) {
        job.complete()
        uCont.resumeWith(result)
    }

    override fun run() {
        job.cancel(TimeoutCancellationException("Timed out waiting for $time ms", this))
    }
}
