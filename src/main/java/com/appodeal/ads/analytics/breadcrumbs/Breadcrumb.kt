/*
 * Defines the kinds of breadcrumb that are sent to crash reporting, each pairing a key with a
 * string map built on each call to attributes(). Event breadcrumbs take their key from the caller,
 * while the other kinds use a fixed key from the companion. The companion also holds the attribute
 * labels that every kind shares. CrashAnalytics reads key and attributes() together and passes
 * both to each reporting service.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.Ad
import com.appodeal.ads.modules.common.internal.adtype.AdType

sealed interface Breadcrumb {
    val key: String
    fun attributes(): Map<String, String?>

    class EventBreadcrumb(
        override val key: String,
        val event: String,
        val message: String?
    ) : Breadcrumb {

        // Event is always present, but Message appears only when non-null, so event "load" with a
        // null message yields just {"Event": "load"}.
        override fun attributes(): Map<String, String?> {
            return buildMap {
                put(ANALYTIC_EVENT_KEY, event)
                if (message != null) {
                    put(MESSAGE_KEY, message)
                }
            }
        }
    }

    class NavigationBreadcrumb(
        val state: String?,
        val screen: String?
    ) : Breadcrumb {
        override val key: String = NAVIGATION_KEY

        override fun attributes(): Map<String, String?> {
            // Both entries are always present, even when their values are null.
            return mapOf(STATE_KEY to state, SCREEN_KEY to screen)
        }
    }

    class MediationBreadcrumb(
        val event: String?,
        val adType: AdType,
        val ad: Ad<*, *, *, *>?
    ) : Breadcrumb {
        override val key: String = MEDIATION_KEY

        override fun attributes(): Map<String, String?> {
            return buildMap {
                // Event is kept even when null, but the ad network entry appears only when ad, its
                // adNetwork and the name are all non-null.
                put(ANALYTIC_EVENT_KEY, event)
                put(AD_TYPE_KEY, adType.displayName)
                ad?.adNetwork?.name?.let {
                    put(AD_NETWORK_KEY, it)
                }
            }
        }
    }

    class NetworkApiBreadcrumb(
        val adType: AdType?,
        val request: String?
    ) : Breadcrumb {
        override val key: String = NETWORK_API_KEY

        override fun attributes(): Map<String, String?> {
            return buildMap {
                // Request is kept even when null, while Ad type appears only when an adType is
                // given.
                put(REQUEST_KEY, request)
                adType?.let {
                    put(AD_TYPE_KEY, it.displayName)
                }
            }
        }
    }

    companion object {
        private const val NAVIGATION_KEY = "Navigation"
        private const val MEDIATION_KEY = "Mediation Core"
        private const val NETWORK_API_KEY = "Network API"

        private const val STATE_KEY = "State"
        private const val SCREEN_KEY = "Screen"
        private const val AD_TYPE_KEY = "Ad type"
        private const val AD_NETWORK_KEY = "Ad network"
        private const val ANALYTIC_EVENT_KEY = "Event"
        private const val REQUEST_KEY = "Request"
        private const val MESSAGE_KEY = "Message"
    }
}
