/*
 * Forwards each Int downstream as value > 0, so 3 gives true and 0 or −2 give false.
 */
package mini.moon.iapv4

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        collector.emit(value > 0)
    }
}
