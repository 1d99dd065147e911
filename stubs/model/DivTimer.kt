// Stand-in for DivKit's timer and action models (DivKit is not on the class path) as timer.DivTimerBinding reads them.
package model

import expressions.Expression

class DivAction(val logId: String)

class DivTimer(
    val id: String,
    val duration: Expression<Long>,
    val tickInterval: Expression<Long>?,
    val valueVariable: String?,
    val endActions: List<DivAction>?,
    val tickActions: List<DivAction>?,
)
