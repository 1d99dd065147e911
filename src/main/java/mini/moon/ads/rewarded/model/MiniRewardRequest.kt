/*
 * Describes a reward request (feature, ad unit, title, message and a remove-ads flag) and marshals
 * it through a Parcel in a fixed field order, with a helper that builds analytics parameters keyed
 * by feature.
 */
package mini.moon.ads.rewarded.model

import android.os.Parcel
import android.os.Parcelable

data class MiniRewardRequest(
    val featureKey: String,
    val adUnitKey: String,
    val title: String,
    val message: String,
    val isEnabledRemoveAds: Boolean
) : Parcelable {

    fun analyticsParams(): HashMap<String, String> {
        return hashMapOf(
            "feature" to featureKey
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(featureKey)
        out.writeString(adUnitKey)
        out.writeString(title)
        out.writeString(message)
        // The flag is stored as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        out.writeInt(if (isEnabledRemoveAds) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MiniRewardRequest> {
            override fun createFromParcel(source: Parcel): MiniRewardRequest {
                // Reads must match the write order exactly; each string is asserted non-null, so a
                // null slot throws.
                return MiniRewardRequest(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MiniRewardRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
