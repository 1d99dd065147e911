/*
 * Writes the current content's mapped entity back through insertContent on the IO dispatcher,
 * posting refreshEvent on a result and passing any error to reportError. It returns at once when
 * no content is loaded.
 */
package content.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

object UninstallContentLambda {
    suspend fun ContentDetailViewModel.uninstallContent() {
        val contentUiModel = contentLiveData.value ?: return

        val contentEntity = contentUiModelMapper.toDomain(contentUiModel)

        mainRepo.insertContent(contentEntity)
                .flowOn(Dispatchers.IO)
                .collect {
                    it.onResult {
                        refreshEvent.value = Unit
                    }
                    it.onError {
                        reportError(it)
                    }
                }
    }
}
