/*
 * Chooses which API instance and data base URL callers should use.
 */
package app.api

import kotlinx.coroutines.flow.Flow

interface ApiServiceProvider {
    fun initServices(): Flow<Unit>
    fun getActiveApi(): ApiService
    fun getBaseUrl(): String
}
