/*
 * Holds two splash-screen switches and parcels each one as an int (1 or 0). The creator reads them
 * by position, so the write order, banner flag first and first-setup flag second, must stay in
 * step with it.
 */
package mini.moon.core.presentation.model.splash

import android.os.Parcel
import android.os.Parcelable

data class SplashOptions(val isDisabledSplashBanner: Boolean, val isDisabledFirstSetup: Boolean) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isDisabledSplashBanner) 1 else 0)
        dest.writeInt(if (isDisabledFirstSetup) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = SplashOptionsCreator()
    }
}

class SplashOptionsCreator : Parcelable.Creator<SplashOptions> {
    override fun createFromParcel(parcel: Parcel): SplashOptions {
        return SplashOptions(
            parcel.readInt() != 0, parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<SplashOptions?> {
        return arrayOfNulls(size)
    }
}
