// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads

/** A loaded ad of an ad network (the four type parameters are its request, unit, callback and params). */
open class Ad<A, B, C, D>(val adNetwork: AdNetwork?) {
    class AdNetwork(val name: String)
}
