/*
 * Adapts a StateFlow of counts into a Flow of booleans that is true whenever the count is
 * positive.
 */
package mini.moon.iapv4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class BooleanFlow(
    private val flow: StateFlow<Int>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanFlowCollector(collector))
    }
}
