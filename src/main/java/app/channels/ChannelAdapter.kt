/*
 * Adapts a channel to WaiterCallback, passing each delivered segment and message straight to the
 * channel's b.
 */
package app.channels

import app.internal.Segment
import app.timeout.WaiterCallback

class ChannelAdapter<E>(val channel: kotlinx.coroutines.c_2<ReceiveResult<out E>>) : WaiterCallback {

    override fun deliver(
       wrapper: Segment<*>, message: Int
    ) {
        channel.b(wrapper, message)
    }
}
