/*
 * A parcelable description of a feature offer, keyed by featureKey, with optional string and
 * drawable resource IDs, a price and two flags, so it can travel in Intents or Bundles.
 */
package mini.moon.common.advancedfeature

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvancedFeature(
    val featureKey: String,
    val autoMarkDone: Boolean,
    @StringRes
    val titleRes: Int?,
    @StringRes
    val messageRes: Int?,
    @DrawableRes
    val iconRes: Int?,
    val price: String?,
    @StringRes
    val actionRes: Int?,
    val isEnabledRemoveAds: Boolean,
) : Parcelable
