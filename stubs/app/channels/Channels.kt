// Stand-in for the parts of kotlinx.coroutines' channels that the tree's copy of them names
// (app.channels.*): each hands on to a kotlinx.coroutines Channel.
package app.channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

typealias CloseHandler = (Throwable?) -> Unit

/** A received element, or the cause that closed the channel. */
class ReceiveResult<out E>(val value: E?, val closeCause: Throwable? = null)

interface ChannelIterator<out E> {
    suspend operator fun hasNext(): Boolean
    operator fun next(): E
}

/** An unlimited channel. */
open class BufferedChannel<E> : SendChannel<E> {
    /**
     * Always unlimited here, unlike kotlinx.coroutines' BufferedChannel, which is given its
     * capacity.
     */
    private val channel = Channel<E>(Channel.UNLIMITED)

    override val isClosedForSend: Boolean get() = channel.isClosedForSend
    override fun offer(element: E): Any? = channel.trySend(element)
    override suspend fun send(element: E) = channel.send(element)
    override fun close(cause: Throwable?): Boolean = channel.close(cause)
    override fun invokeOnClose(handler: CloseHandler) = channel.invokeOnClose(handler)
}

/** A coroutine that owns [_channel]; ProducerCoroutine closes it when the coroutine ends. */
abstract class ChannelCoroutine<E>(val context: CoroutineContext, protected val _channel: BufferedChannel<E>) :
    CoroutineScope, SendChannel<E> by _channel {
    override val coroutineContext: CoroutineContext get() = context
    open val isActive: Boolean get() = context[kotlinx.coroutines.Job]?.isActive ?: true
    protected open fun onCancelled(cause: Throwable, handled: Boolean) {}
    protected open fun onCompleted(value: Unit) {}
}
