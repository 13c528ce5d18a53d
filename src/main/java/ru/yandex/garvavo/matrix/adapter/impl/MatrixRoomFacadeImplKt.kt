/*
 * Bridges a LiveData into a Flow, adding an observer for each collection and removing it when that
 * collection ends.
 */
package ru.yandex.garvavo.matrix.adapter.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Converts livedata to flow.
 */
internal fun <T> LiveData<T>.asFlow(): Flow<T> = callbackFlow {
    val observer = Observer<T> { data ->
        trySend(data)
    }

    // observeForever ignores lifecycles, so only the awaitClose block below detaches this
    // observer.
    observeForever(observer)

    awaitClose {
        removeObserver(observer)
    }
}
