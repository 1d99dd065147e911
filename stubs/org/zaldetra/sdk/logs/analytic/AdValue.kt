// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.logs.analytic

/** The revenue that an ad earned. */
class AdValue(val adRevenue: Double, val currency: String, val precision: Int)
