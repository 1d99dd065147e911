/*
 * Holds an icon resource id together with its display text and tag.
 */
package app.utility

import androidx.annotation.AnyRes

data class ItemViewModel(
    @AnyRes val iconRes: Int,
    val text: String,
    val tag: String
)
