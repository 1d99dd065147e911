// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads.utils.session

/** The session state the session manager keeps: its sessions so far. */
class ApdSettings(val sessions: List<Any?>)
