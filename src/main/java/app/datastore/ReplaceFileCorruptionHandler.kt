/*
 * Recovers from DataStore corruption by returning whatever the supplied function builds from the
 * exception; anything that function throws propagates out of handleCorruption.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ReplaceFileCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    public override suspend fun handleCorruption(ex: CorruptionException): T =
        produceNewData.invoke(ex)
}
