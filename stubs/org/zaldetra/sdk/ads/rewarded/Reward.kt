// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.ads.rewarded

/** The reward that a rewarded ad gives. */
class Reward(val label: String, val amount: Int)
