/*
 * Stand-in for the Matrix SDK's read markers service (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.room.read

interface ReadService {
    suspend fun markAsRead()
}
