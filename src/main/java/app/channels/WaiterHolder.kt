/*
 * Holds a WaiterCallback and prints as WaiterEB wrapping it.
 */
package app.channels

import app.timeout.WaiterCallback

class WaiterHolder(val channel: WaiterCallback)  {
    override fun  toString(): String = "WaiterEB(${channel})"
}
