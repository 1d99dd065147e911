package app.channels

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine scope that can also send elements to a channel.
 */
public interface ProducerScope<in E> : CoroutineScope, SendChannel<E>
