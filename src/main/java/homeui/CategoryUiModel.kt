/*
 * Describes one category for display. Unless a color is passed, each instance gets a random opaque
 * background, and that color takes part in equality.
 */
package homeui

import android.graphics.Color
import kotlin.random.Random

data class CategoryUiModel(
    val id: String,
    val name: String,
    val isAdvanced: Boolean = false,
    val appIconUrl: String? = null,
    val isAd: Boolean = false,
    val isPremium: Boolean = false,
    val backgroundColor: Int = Color.argb(
        255,
        Random.nextInt(256),
        Random.nextInt(256),
        Random.nextInt(256)
    )
)
