/*
 * Empty ViewModel for recommendations; it adds no state or behavior.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel as z0_2

class RecommendationViewModel : z0_2()
