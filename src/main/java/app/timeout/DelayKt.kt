package app.timeout

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a given suspending [block] of code inside a coroutine with a specified [timeout][timeMillis]
 * and throws a [TimeoutCancellationException] if timeout was exceeded.
 *
 * The sibling function that does not throw an exception on timeout is [withTimeoutOrNull].
 *
 * @throws TimeoutCancellationException if [timeMillis] is not positive or the block does not
 * complete within the configured timeout
 */
public suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A non-positive timeout fails before the block starts, so the block never runs.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        setupTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

/**
 * Runs a given suspending block of code inside a coroutine with a specified timeout and returns
 * `null` if this timeout was exceeded.
 * This function is similar to [withTimeout] with an only difference that it does not
 * throw an exception on timeout.
 * Returns `null` right away if [timeMillis] is not positive.
 */
public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null
    // Kept so the catch below can tell this call's own timeout apart from one thrown by an
    // enclosing withTimeout.
    var coroutine: TimeoutCoroutine<T?, T?>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine<T?, T?>(timeMillis, uCont)
            coroutine = timeoutCoroutine
            setupTimeout<T?, T?>(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Return null if it's our timeout exception, otherwise propagate upstream
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}

fun <U, T : U> setupTimeout(
        coroutine: TimeoutCoroutine<U, T>,
        block: suspend CoroutineScope.() -> T
): Any? {
    // schedule cancellation of this coroutine on time
    val cont = coroutine.uCont
    val context = cont.context
    // The timer is registered before the block starts. Its handle is disposed when the coroutine
    // completes, so a finished block leaves no pending timeout.
    val disposeOnCompletion = context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.invokeOnCompletion(DisposeOnCompletion(disposeOnCompletion))
    // start the block unintercepted, with the coroutine as receiver and completion
    val result: Any? = try {
        // The block runs on the caller's thread without dispatch. COROUTINE_SUSPENDED means the
        // result arrives later through the coroutine.
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        // A synchronous throw is wrapped so it takes the same completion path as a returned value.
        CompletedExceptionally(false, e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // Children are still running, so the caller is resumed later, when they finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // only this coroutine's own timeout lets the block's result through
        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause
        // The timeout fired but the block had already produced an outcome. A block that failed
        // still rethrows its own cause.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return state.unboxState()
}
