// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads.utils.session

/** The session state the session manager keeps: its sessions so far. */
class ApdSettings(@JvmField val sessions: List<Any?>) {
    companion object {
        /** A copy with [sessions] (the two other fields of the SDK's settings are not kept here). */
        @JvmStatic
        fun copy(settings: ApdSettings, first: Any?, second: Any?, sessions: List<Any?>, mask: Int) = ApdSettings(sessions)
    }
}
