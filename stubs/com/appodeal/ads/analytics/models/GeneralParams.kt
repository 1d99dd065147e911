// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads.analytics.models

class GeneralParams(val params: Map<String, Any>)
