/*
 * Receiving side of a channel: check with hasNext, suspend on next, cancel with a cause, or
 * iterate.
 */
package app.channels

import java.util.concurrent.CancellationException

public interface ReceiveChannel<out E> {

    fun hasNext(): Any?


    suspend fun next(): ReceiveResult<out E>

    public fun cancel(cause: CancellationException?)


    public operator fun iterator(): ChannelIterator<E>
}
