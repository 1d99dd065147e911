package app.flow.datastate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Order matters: Loading is emitted before any value, and catch turns an upstream failure into one
 * final Error emission.
 */
fun <T> Flow<T>.mapResultDataState(): Flow<Any?> {
    return MapResultFlow(this)
        .catch<Any?> { emit(AdNetwork2.Error(it)) }
        .onStart { emit(AdNetwork2.Loading) }
}

fun <T> Flow<T>.mapDataState(transform: (T) -> Any?): Flow<Any?> {
    return map { transform(it) }
}
