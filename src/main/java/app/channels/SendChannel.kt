/*
 * Senders offer without suspending, suspend in send, close with a cause, or register close
 * handlers.
 */
package app.channels

/**
 * Sending side of a channel.
 */
interface SendChannel<in E> {

    val isClosedForSend: Boolean

    fun  offer(element: E): Any?

    suspend fun  send(element: E)

    fun close(cause: Throwable?): Boolean

    fun invokeOnClose(handler: CloseHandler)
}
