package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * Rebuilds a corrupted store from the supplied function, which receives the exception.
 */
internal class DataStoreAdapter<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T =
        produceNewData(ex)
}
