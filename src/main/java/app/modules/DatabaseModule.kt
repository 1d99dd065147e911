/*
 * Registers one Room database named "main_database" as a Koin singleton and serves its content DAO
 * from that same instance.
 */
package app.modules

import androidx.room.Room
import mini.tools.minecraftaddons.data.local.MainDatabase
import org.koin.dsl.module

object DatabaseModule {
    val module = module {
        // Основная база данных
        single<MainDatabase> { Room.databaseBuilder(get(), MainDatabase::class.java, "main_database").build() }

        // DAO
        single { get<MainDatabase>().contentDao() }
    }
}
