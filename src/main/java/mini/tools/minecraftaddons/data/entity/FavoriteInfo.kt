package mini.tools.minecraftaddons.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the single constructor property.
 */
@Parcelize
data class FavoriteInfo(
    @v8.a_2(
        serialize = false, deserialize = false
    ) val favoriteAt: Long
) : Parcelable
