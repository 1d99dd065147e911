// Stand-in for a class of the Appodeal SDK (not served): an impression's revenue and its demand source.
package com.appodeal.ads

class ImpressionLevelData(val revenue: Double?, val demandSource: String?)
