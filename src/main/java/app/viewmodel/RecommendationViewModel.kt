package app.viewmodel

import androidx.lifecycle.z0_2

class RecommendationViewModel : z0_2()
