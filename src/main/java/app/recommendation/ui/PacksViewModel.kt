/*
 * Holds the pack list as LiveData, seeded once at construction from PackListBuilder, which the
 * fragment replaces on refresh.
 */
package app.recommendation.ui

import androidx.lifecycle.MutableLiveData
import app.launch.NetworkViewModel
import app.store.PackListBuilder
import homeui.UiModel

class PacksViewModel(
   val packUiModelMapper: PackListBuilder,
) : NetworkViewModel() {

    val packsLiveData: MutableLiveData<List<UiModel>> =
        MutableLiveData(packUiModelMapper.buildPackList())

}
