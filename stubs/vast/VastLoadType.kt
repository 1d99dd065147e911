// Stand-in for the ExploreStack IAB SDK's load type (not served): the whole creative first, or streamed.
package vast

enum class VastLoadType { FullLoad, Stream }
