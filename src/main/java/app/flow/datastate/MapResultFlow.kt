/*
 * Each collect call collects upstream again. Upstream exceptions reach the caller unchanged, since
 * nothing here catches them; mapResultDataState adds Error and Loading around it.
 */
package app.flow.datastate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Wraps every upstream value in a success state.
class MapResultFlow(
    val upstream: Flow<Any?>
) : Flow<DataState.Result<Any?>> {
    override suspend fun collect(collector: FlowCollector<DataState.Result<Any?>>) {
        upstream.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                collector.emit(DataState.Result(value))
            }
        })
    }
}
