/*
 * Holds a fixed list of five guide steps, seeded into LiveData when the model is built. It also
 * exposes the settings repository that the fragment reads for its ad interval.
 */
package app.guide

import addons.minecraft.pe.free.R
import androidx.lifecycle.MutableLiveData
import app.launch.NetworkViewModel
import app.repo.RepoSettings
import homeui.GuideUiModel as StepModel

class GuideViewModel(val remoteConfigRepo: RepoSettings) : NetworkViewModel() {

    /**
     * The third argument is null for steps 1 to 3 and a download URL for steps 4 and 5; the list
     * never changes after construction.
     */
    val helpItems = MutableLiveData<List<StepModel>>(
        listOf(
            StepModel(
                1,
                R.string.help_1,
                null
            ),
            StepModel(
                2,
                R.string.help_2,
                null
            ),
            StepModel(
                3,
                R.string.help_3,
                null
            ),
            StepModel(
                4,
                R.string.help_4,
                "https://drive.google.com/uc?export=download&id=FILE_ID_STEP_4"
            ),
            StepModel(
                5,
                R.string.help_5,
                "https://drive.google.com/uc?export=download&id=FILE_ID_STEP_5"
            )
        )
    )
}
