/*
 * Maps a DataState flow to another value type: Result values go through transform, Error keeps its
 * throwable, and Loading drops its partial data.
 */
package app.flow.datastate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapResultFlow2<T, R>(
    private val source: Flow<DataState<T>>,
    private val transform: (T) -> R
) : Flow<DataState<R>> {

    override suspend fun collect(collector: FlowCollector<DataState<R>>) {
        source.collect {
            // Partial data is typed T, not R, so it cannot carry over; an exception from transform
            // propagates out of collect.
            val output: DataState<R> = when(it) {
                is DataState.Result ->
                    DataState.Result(transform.invoke(it.result))
                is DataState.Loading ->
                    DataState.Loading(partialData = null)
                is DataState.Error ->
                    DataState.Error(it.throwable)
            }
            collector.emit(output)
        }
    }
}
