/*
 * Adapter parameters holding an optional request agent and query info type.
 */
package org.zaldetra.admob

import org.zaldetra.sdk.adapter.AdapterParameters

data class AdmobInitParameters(
    val requestAgent: String?,
    val queryInfoType: String?,
) : AdapterParameters
