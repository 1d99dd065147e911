// Stand-in for a class of the Appodeal SDK (not served): how exact an impression's revenue is.
package com.appodeal.ads.revenue

enum class RevenuePrecision { EXACT, PUBLISHER_DEFINED, ESTIMATED, UNDEFINED }
