/*
 * Stand-in for the Matrix SDK's Optional (public API of the SDK copy, not built): a value that may
 * be absent, as LiveData cannot carry null.
 */
package org.matrix.android.sdk.api.util

class Optional<T : Any>(private val value: T?) {
    fun getOrNull(): T? = value
}
