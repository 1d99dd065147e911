// Stand-in for an SDK-internal class of myTracker (minified com.my.tracker.obfuscated.c): only the
// members the tree calls. The tracker is not part of the app; its deferred task does nothing.
package com.my.tracker.obfuscated

class c_2 {
    companion object {
        @JvmStatic
        fun b(target: c_2) {
        }
    }
}
