package app.store

import android.graphics.Color
import app.api.ApiServiceProvider
import app.repo.RepoSettings
import data.content.ContentEntity
import data.content.RestrictedContent
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import kotlin.random.Random

class AddonContentMapper(
    private val apiServiceProvider: ApiServiceProvider,
    private val remoteConfigRepo: RepoSettings
) {

    /**
     * Read on the first toUiModel call and reused for every later mapping, so a config change
     * after that point is not seen by this instance.
     */
    private val lazyConfig: Lazy<RestrictedContent> = lazy {
        remoteConfigRepo.restrictedContent
    }

    fun map(list: List<ContentEntity>): List<ContentUiModel> {
        return list.map(::toUiModel)
    }

    fun toUiModel(model: ContentEntity): ContentUiModel {
        // From here on model is the new UI model, shadowing the entity parameter. A null name or
        // description becomes empty text and null flags become false. For pack p at position 3 the
        // image is the base URL followed by MASTER_PLUS/ADDONS/IMAGES/p_3_0.jpg.
        val model = ContentUiModel(
            id = model.id,
            name = model.name ?: "",
            description = model.description ?: "",
            pack = model.pack,
            position = model.position,
            fileSize = model.fileSize,
            installs = model.installs,
            likes = model.likes,
            dislikes = model.dislikes,
            priority = model.priority,
            imageUrl = "${apiServiceProvider.getBaseUrl()}MASTER_PLUS/ADDONS/IMAGES/${model.pack}_${model.position}_0.jpg",
            supportVersion = model.supportVersion,
            timestamp = model.timestamp,
            price = model.price,
            color = Color.argb(
                255, Random.nextInt(256),
                Random.nextInt(256), Random.nextInt(256)
            ),
            downloadInfo = model.downloadInfo,
            favoriteInfo = model.favoriteInfo,
            isPurchased = model.isPurchased ?: false,
            isInstalled = model.isInstalled ?: false
        )

        val cf = lazyConfig.value
        cf.imageUrl?.let {
            if (it.isNotBlank()) {
                // Matching ignores case; the inner it is each listed name or description, not the
                // image URL.
                if (cf.names?.any { model.name.equals(it, true) } == true ||
                    cf.descriptions?.any { model.description.equals(it, true) } == true
                ) {
                    model.imageUrl = cf.imageUrl
                    if (cf.isEnabledStrictMode == true) {
                        model.isStrictMode = true
                    }
                }
            }
        }
        return model
    }

    /**
     * Nulls were already replaced in toUiModel, so an entity with a null name comes back with
     * empty text and null flags come back as false.
     */
    fun toDomain(model: ContentUiModel): ContentEntity {
        return ContentEntity(
            id = model.id,
            name = model.name,
            description = model.description,
            pack = model.pack,
            position = model.position,
            fileSize = model.fileSize,
            installs = model.installs,
            likes = model.likes,
            dislikes = model.dislikes,
            priority = model.priority,
            supportVersion = model.supportVersion,
            timestamp = model.timestamp,
            price = model.price,
            downloadInfo = model.downloadInfo,
            favoriteInfo = model.favoriteInfo,
            isPurchased = model.isPurchased,
            isInstalled = model.isInstalled
        )
    }

}
