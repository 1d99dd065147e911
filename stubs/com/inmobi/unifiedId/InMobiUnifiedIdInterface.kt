// Stand-in for an SDK-internal class of InMobi (the unified-id callback): only the members the tree
// calls.
package com.inmobi.unifiedId

interface InMobiUnifiedIdInterface
