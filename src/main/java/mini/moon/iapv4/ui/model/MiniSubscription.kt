/*
 * Holds the plans and feature lines a paywall shows, and flattens them into a Parcel so they can
 * travel in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order: first the plan count, then each plan through Plan's own parceling,
 * then the feature list.
 */
package mini.moon.iapv4.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class MiniSubscription(
    val plans: MutableList<Plan>,
    val features: MutableList<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Plans are written as a count followed by each plan's own fields, without per-item markers.
        parcel.writeInt(plans.size)
        for (plan in plans) {
            plan.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(features)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniSubscription> {
        override fun createFromParcel(parcel: Parcel): MiniSubscription {
            val size = parcel.readInt()
            val plans = ArrayList<Plan>(size)
            for (index in 0 until size) {
                plans.add(Plan.CREATOR.createFromParcel(parcel))
            }
            // Features are read only after every plan has been consumed. A null list written by
            // writeStringList comes back as null from createStringArrayList.
            return MiniSubscription(plans, parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<MiniSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
