/*
 * Carries the time an item was marked favorite as a Parcelable value that Gson skips both ways
 * when it honors @Expose.
 */
package mini.tools.minecraftaddons.data.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteInfo(
    @JvmField @Expose(
        serialize = false, deserialize = false
    ) val favoriteAt: Long
) : Parcelable
