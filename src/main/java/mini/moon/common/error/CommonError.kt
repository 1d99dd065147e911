/*
 * Parcelable error details: message, button label, icon resource and a private network flag, all
 * defaulting.
 */
package mini.moon.common.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonError(
        val message: String? = null,
        val primaryButton: String? = null,
        val iconRes: Int? = null,
        private val isRequiredNetworkConnection: Boolean = false
) : Parcelable
