// Stand-in for Google DataTransport's event priority under the package name the tree's copy of its
// event store names (transport.store.EventLoader).
package priority

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
