/*
 * Describes one introduction slide by resource ids plus optional integer format arguments, and
 * serialises it to a Parcel by hand. Each nullable list is written as a presence flag (0 or 1) and
 * then, when present, as its size followed by its elements. SlideCreator reads the same sequence
 * back, so both sides must change together.
 */
package mini.moon.core.presentation.model.introduction

import android.os.Parcel
import android.os.Parcelable

data class Slide(val titleRes: Int, val messageRes: Int, val imageRes: Int,
            val titleFormatArgs: List<Int>? = null,
            val messageFormatArgs: List<Int>? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleRes)
        dest.writeInt(messageRes)
        dest.writeInt(imageRes)

        // Example: titleFormatArgs [5, 7] writes 1, 2, 5, 7. A null list writes only 0, and an
        // empty list writes 1, 0.
        if (titleFormatArgs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleFormatArgs.size)
            titleFormatArgs.forEach {
                dest.writeInt(it)
            }
        }

        if (messageFormatArgs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messageFormatArgs.size)
            messageFormatArgs.forEach {
                dest.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = SlideCreator()
    }
}

class SlideCreator : Parcelable.Creator<Slide> {
    override fun createFromParcel(parcel: Parcel): Slide {
        return Slide(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val ints = ArrayList<Int>(size)
                (0 until size).forEach {
                    ints.add(parcel.readInt())
                }
                ints
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val ints = ArrayList<Int>(size)
                (0 until size).forEach {
                    ints.add(parcel.readInt())
                }
                ints
            }
        )
    }

    override fun newArray(size: Int): Array<Slide?> {
        return arrayOfNulls(size)
    }
}
