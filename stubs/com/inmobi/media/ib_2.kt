// Stand-in for an SDK-internal class of InMobi (minified com.inmobi.media.ib, the geolocation prompt
// of its ad web view): only the members the tree calls. No InMobi ad runs here, so there is no
// web view waiting for the answer.
package com.inmobi.media

import android.content.DialogInterface
import android.webkit.GeolocationPermissions

class ib_2 {
    companion object h {
        fun a(callback: GeolocationPermissions.Callback, origin: String, dialog: DialogInterface, which: Int) {
        }

        fun b(callback: GeolocationPermissions.Callback, origin: String, dialog: DialogInterface, which: Int) {
        }

        // The ad web view's JavaScript dialogs: OK confirms, Cancel cancels.
        fun a(result: android.webkit.JsResult, dialog: DialogInterface, which: Int) = result.confirm()

        fun b(result: android.webkit.JsResult, dialog: DialogInterface, which: Int) = result.cancel()

        fun a(target: ib_2) {}

        /** Touches on the ad web view are not consumed. */
        fun a(view: android.view.View, event: android.view.MotionEvent): Boolean = false
    }
}
