/*
 * Holds a factory that builds replacement data when DataStore reports a CorruptionException.
 */
package app.datastore

import androidx.datastore.core.CorruptionException

internal class DataStoreAdapter<T>(
    private val produceNewData: (CorruptionException) -> T
) {
    suspend fun handleCorruption(ex: CorruptionException): T =
        produceNewData(ex)
}
