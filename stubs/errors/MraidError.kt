// Stand-in for the ExploreStack IAB SDK's error (not served) as the tree's MRAID adapters read it: a code and a message.
package errors

class MraidError(@JvmField val code: Int, @JvmField val message: String)
