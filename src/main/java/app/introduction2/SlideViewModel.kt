/*
 * Holds the introduction slide a SlideFragment shows, or null when none.
 */
package app.introduction2

import app.launch.NetworkViewModel
import mini.moon.core.presentation.model.introduction.Slide

class SlideViewModel(val slide: Slide?) : NetworkViewModel()
