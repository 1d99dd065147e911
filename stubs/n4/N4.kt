// Stand-in for the ExploreStack IAB SDK's load type and error under their R8 package name (n4; not served).
package n4

enum class a_2 { FullLoad, Stream }

/** An error: its code (a) and message (b). */
class b_2(@JvmField val a: Int, @JvmField val b: String)
