/*
 * Forwards each PixelCopy completion code to sa_2.a, together with the shared finished flag and
 * the owner.
 */
package app.listeners

import android.view.PixelCopy
import com.inmobi.media.sa_2
import kotlin.jvm.internal.Ref

class PixelCopyFinishedListener(
    @JvmField val finished: Ref.BooleanRef,
    @JvmField val owner: sa_2,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        sa_2.a(finished, owner, copyResult)
    }
}
