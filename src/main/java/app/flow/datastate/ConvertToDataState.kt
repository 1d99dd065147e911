/*
 * Turns a nullable flow of values into a flow of DataState: a null source emits one Loading with
 * no data, and otherwise each value is wrapped as Loading.
 */
package app.flow.datastate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

/**
 * Converts data flow to [DataState] flow.
 */
suspend fun <T> FlowCollector<DataState<T>>.convertToDataState(
    source: Flow<T>?,
    throwOnError: Boolean
) {
    if (source == null) {
        emit(DataState.Loading(null))
    } else {
        emitAll(
            MapLoadingFlow(source)
                .catch { error ->
                    if (throwOnError) {
                        throw error
                    }
                }
        )
    }
}
