package app.utility

import androidx.annotation.AnyRes

data class UtilityUiModel(
    @AnyRes val iconRes: Int,
    val text: String,
    val tag: String
)
