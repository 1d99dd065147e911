/*
 * Optional text-field settings passed as a parcel; CommonEditTextActivity applies each non-null
 * value to its input and ignores nulls.
 */
package mini.moon.common.edittext

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonEditTextExtraData constructor(
    val inputType: Int? = null,
    val maxLength: Int? = null,
    val minLines: Int? = null,
    val maxLines: Int? = null,
    val lines: Int? = null,
    val isSingleLine: Boolean? = null,
) : Parcelable
