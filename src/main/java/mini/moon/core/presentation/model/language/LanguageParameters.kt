/*
 * Holds a single first-setup flag for the language screen and round-trips it through a Parcel as
 * an int, 1 for true and 0 for false. The creator treats any nonzero value as true.
 */
package mini.moon.core.presentation.model.language

import android.os.Parcel
import android.os.Parcelable

data class LanguageParameters(val isFirstSetup: Boolean) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFirstSetup) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = LanguageParametersCreator()
    }
}

class LanguageParametersCreator : Parcelable.Creator<LanguageParameters> {
    override fun createFromParcel(parcel: Parcel): LanguageParameters {
        return LanguageParameters(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<LanguageParameters?> {
        return arrayOfNulls(size)
    }
}
