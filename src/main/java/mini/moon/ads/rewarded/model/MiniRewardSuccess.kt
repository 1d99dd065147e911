package mini.moon.ads.rewarded.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries a successful reward's feature key and message across a Parcel, written and read in that
 * order.
 */
data class MiniRewardSuccess(
    val featureKey: String,
    val message: String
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
        val CREATOR = object : Parcelable.Creator<MiniRewardSuccess> {
            override fun createFromParcel(source: Parcel): MiniRewardSuccess {
                // Unlike MiniRewardError, both strings are required here, so a null in either slot
                // throws on read.
                return MiniRewardSuccess(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MiniRewardSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }
}
