/*
 * Carries the parameters of a coin purchase prompt (feature key, price and display texts) between
 * screens through a Parcel. CoinCheckoutRequestCreator rebuilds it by reading the fields in the
 * same order they are written, and it is exposed through the static CREATOR field that Android
 * looks up.
 */
package mini.moon.core.presentation.model.coin

import android.os.Parcel
import android.os.Parcelable

data class MiniCoinCheckoutRequest(
    val featureKey: String, val amount: Int, val suggestionTitle: String,
    val suggestionMessage: String, val checkoutMessage: String, val anotherActionText: String?
) : Parcelable {

    /**
     * The field order here must match the read order in createFromParcel. Only anotherActionText
     * may be null, because the creator asserts non-null on every other string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(featureKey)
        dest.writeInt(amount)
        dest.writeString(suggestionTitle)
        dest.writeString(suggestionMessage)
        dest.writeString(checkoutMessage)
        dest.writeString(anotherActionText)
    }

    override fun describeContents(): Int = 0

    fun toAnalyticsParams() = hashMapOf("feature" to featureKey)

    companion object {
        @JvmField
        val CREATOR = CoinCheckoutRequestCreator()
    }
}

class CoinCheckoutRequestCreator : Parcelable.Creator<MiniCoinCheckoutRequest> {
    override fun createFromParcel(parcel: Parcel): MiniCoinCheckoutRequest {
        return MiniCoinCheckoutRequest(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString())
    }

    override fun newArray(size: Int): Array<MiniCoinCheckoutRequest?> {
        return arrayOfNulls(size)
    }
}
