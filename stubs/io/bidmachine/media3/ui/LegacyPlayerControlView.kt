// Stand-in for an SDK-internal class of BidMachine (its copy of media3's LegacyPlayerControlView):
// only the members the tree calls. The player's controls are a plain view that hide() hides.
package io.bidmachine.media3.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class LegacyPlayerControlView(context: Context) : FrameLayout(context) {
    fun hide() {
        visibility = View.GONE
    }
}
