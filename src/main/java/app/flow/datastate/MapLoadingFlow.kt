/*
 * Wraps every source value, null included, in a Loading state, so this flow emits neither Result
 * nor Error states.
 */
package app.flow.datastate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapLoadingFlow<T>(
    private val source: Flow<T?>
) : Flow<DataState.Loading<T>> {

    override suspend fun collect(collector: FlowCollector<DataState.Loading<T>>) {
        source.collect {
            collector.emit(
                DataState.Loading(it)
            )
        }
    }
}
