/*
 * Holds one recommended app, filled by Gson from the JSON keys named in each SerializedName, and
 * carries it between Android components as a Parcelable. writeToParcel and createFromParcel must
 * keep the same order: six strings and one float, with rate fourth. Reordering one side alone
 * would make the other side misread the fields.
 */
package mini.moon.recommendation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ItemRecommendedApp(
    @SerializedName("title") val title: String,
    @SerializedName("icon_url") val iconUrl: String,
    @SerializedName("description") val description: String,
    @SerializedName("rate") val rate: Float,
    @SerializedName("size") val size: String,
    @SerializedName("cover_url") val coverUrl: String,
    @SerializedName("package_name") val packageName: String
) :Parcelable {
    companion object CREATOR : Parcelable.Creator<ItemRecommendedApp> {
        override fun createFromParcel(parcel: Parcel): ItemRecommendedApp {
            // Each readString result is asserted non-null with !!, so a parcel holding a null
            // string, or one written in another order, throws here.
            return ItemRecommendedApp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ItemRecommendedApp?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(iconUrl)
        parcel.writeString(description)
        parcel.writeFloat(rate)
        parcel.writeString(size)
        parcel.writeString(coverUrl)
        parcel.writeString(packageName)
    }
}
