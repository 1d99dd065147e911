/*
 * Carries the outcome code of a reward flow plus an optional error text across a Parcel, written
 * and read in the same order.
 */
package mini.moon.ads.rewarded.model

import android.os.Parcel
import android.os.Parcelable

import reward.RewardResultCode

data class MiniRewardResult(
    val status: RewardResultCode,
    val error: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum travels by constant name; valueOf on read throws IllegalArgumentException for a
        // name that is not a RewardResultCode constant.
        out.writeString(status.name)
        // A null error round-trips as null.
        out.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MiniRewardResult> {
            override fun createFromParcel(source: Parcel): MiniRewardResult {
                return MiniRewardResult(
                    RewardResultCode.valueOf(source.readString()!!),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<MiniRewardResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
