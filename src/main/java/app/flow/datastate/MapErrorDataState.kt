/*
 * Emits one Error state, using mapError's result when given and the original error otherwise.
 */
package app.flow.datastate

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<DataState<T>>.mapErrorDataState(
    error: Throwable,
    mapError: ((Throwable) -> Throwable)?
) {
    emit(
        DataState.Error(
            throwable = mapError?.invoke(error) ?: error
        )
    )
}
