/*
 * Carries a failed reward's feature key and optional message across a Parcel, writing and reading
 * the two strings in the same order.
 */
package mini.moon.ads.rewarded.model

import android.os.Parcel
import android.os.Parcelable

data class MiniRewardError(
    val featureKey: String,
    val message: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(featureKey)
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MiniRewardError> {
            override fun createFromParcel(source: Parcel): MiniRewardError {
                // Reads follow the write order; featureKey is asserted non-null, while message may
                // come back null.
                return MiniRewardError(
                    source.readString()!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<MiniRewardError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
