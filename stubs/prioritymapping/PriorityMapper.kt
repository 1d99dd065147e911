// Stand-in for Google DataTransport's classes under the package names the tree's copy of its event store uses (transport.store.NativeAdLoadedHandler): a priority's stored value.
package prioritymapping

object PriorityMapper {
    fun toValue(priority: priority.Priority): Int = priority.ordinal
}
