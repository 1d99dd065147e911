// Stand-in for kotlinx.coroutines' internal Segment as the tree's copy of its channels names it
// (app.channels.ChannelAdapter): a node of a channel's cell list.
package app.internal

/**
 * Only an id here; kotlinx.coroutines' Segment also links its neighbours and counts its removed
 * cells.
 */
open class Segment<S>(val id: Long)
