/*
 * Registers Koin singletons for the content repository, the remote settings loader, the addon
 * download service and Preferences, each built on first request.
 */
package app.modules

import app.api.ContentDownloadService
import app.api.ContentDownloadServiceImpl
import app.content.Preferences
import org.koin.dsl.module
import app.repo.ContentRepo
import app.repo.MainRepoImpl
import app.repo.RemoteAppConfig
import app.repo.RepoSettings

object RepositoryModule {
    val module = module {
        // Репозиторий для получения контента
        single<ContentRepo> {
            // Each get() takes its type from the matching constructor parameter, so all six types
            // must be registered in a loaded module.
            MainRepoImpl(get(), get(), get(), get(), get(), get())
        }

        // Загрузчик настроек
        single<RepoSettings> { RemoteAppConfig(get(), get()) }

        // Сервис загрузки аддонов
        single<ContentDownloadService> { ContentDownloadServiceImpl(get(), get()) }

        // Настройки
        single { Preferences(get()) }
    }
}
