package restore

import savedstate.StateRegistry

/** Hands the restored state on to [delegate]. */
class StateForwarder(val delegate: StateRegistry.Listener)
