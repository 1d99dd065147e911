package app.flow.datastate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * A flow of [DataState]: Loading first, then each value as a Result, or one final Error.
 */
typealias DataStateFlow<T> = Flow<DataState<T>>

/**
 * Wraps each value in [DataState.Result] after an initial [DataState.Loading]; a failure of the
 * source ends the flow with one [DataState.Error] (its throwable passed through [mapError]).
 */
fun <T> Flow<T>.toDataStateFlow(mapError: ((Throwable) -> Throwable)? = null): DataStateFlow<T> =
    map<T, DataState<T>> { DataState.Result(it) }
        .onStart { emit(DataState.Loading()) }
        .catch { mapErrorDataState(it, mapError) }
