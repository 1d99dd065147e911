/*
 * Describes one purchasable plan on the paywall and parcels it field by field. CREATOR reads the
 * values back in exactly the order writeToParcel writes them, so adding or reordering a field
 * means changing both methods together.
 */
package mini.moon.iapv4.ui.model

import android.os.Parcel
import android.os.Parcelable
import product.PlanType

data class Plan(
    val title: String,
    val price: String,
    val sku: String,
    val upgradeSkus: MutableList<String>? = null,
    var isBestValue: Boolean = false,
    var selected: Boolean = false,
    val type: PlanType = PlanType.SUBSCRIPTION
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(sku)
        parcel.writeStringList(upgradeSkus)
        // The flags are written as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isBestValue) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        // The enum travels by its name. On the reading side, valueOf throws
        // IllegalArgumentException for a name that PlanType does not define.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                PlanType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
