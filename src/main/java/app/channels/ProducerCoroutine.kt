/*
 * Runs a producer coroutine that closes its channel when it ends: with no cause on completion, or
 * with the cause on cancellation.
 */
package app.channels

import app.timeout.ThrowableHandler
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine that closes its channel when it completes or is cancelled.
 */
class ProducerCoroutine<E>(
    parentContext: CoroutineContext, channel: BufferedChannel<E>
) : ChannelCoroutine<E>(parentContext, channel), ProducerScope<E> {

    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {

        // close returns false if the channel was already closed; the cause is then reported only
        // when nobody handled it.
        if (!_channel.close(cause) && !handled) {
            ThrowableHandler.handleCoroutineException(context, cause)
        }
    }

    override fun onCompleted(value: Unit) {

        _channel.close(cause = null)
    }
}
