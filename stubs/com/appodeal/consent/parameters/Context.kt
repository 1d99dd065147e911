// Stand-in for a class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent.parameters

import com.appodeal.consent.ConsentUpdateRequestParameters

fun ConsentUpdateRequestParameters.provideContext() = context
