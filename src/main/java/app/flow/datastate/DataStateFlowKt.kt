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
        .catch<Any?> { emit(DataState.Error<Any?>(it)) }
        .onStart { emit(DataState.Loading<Any?>()) }
}

fun <T> Flow<T>.mapDataState(transform: (T) -> Any?): Flow<Any?> {
    return map { transform(it) }
}

/**
 * Passes each Result value through [transform]; Loading and Error pass on (see [MapResultFlow2]).
 */
fun <T, R> Flow<DataState<T>>.mapResultDataState(transform: (T) -> R): Flow<DataState<R>> {
    return MapResultFlow2(this, transform)
}
