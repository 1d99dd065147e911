/*
 * Holds listeners in a list, either a new one or one the caller supplies, and removes entries
 * while locked on that list.
 */
package app.support

class ListenerRegistry {
    val listeners: MutableList<Any?>

    constructor() {
        listeners = ArrayList()
    }

    constructor(listeners: ArrayList<Any?>) {
        this.listeners = listeners
    }

    public fun remove(listenerRegistration: Map<*, *>?) {
        synchronized(listeners) {
            listeners.remove(listenerRegistration)
        }
    }

}
