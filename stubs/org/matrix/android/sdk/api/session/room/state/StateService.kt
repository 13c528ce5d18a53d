/*
 * Stand-in for the Matrix SDK's room state service (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.room.state

interface StateService {
    suspend fun sendStateEvent(eventType: String, stateKey: String, body: Map<String, Any>)
}
