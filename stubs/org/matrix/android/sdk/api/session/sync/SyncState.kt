/*
 * Stand-in for the Matrix SDK's sync states (public API of the SDK copy, not built): the states
 * the chat adapter maps to its session states.
 */
package org.matrix.android.sdk.api.session.sync

sealed class SyncState {
    object Idle : SyncState()
    data class Running(val afterPause: Boolean) : SyncState()
    object Paused : SyncState()
    object Killed : SyncState()
    object NoNetwork : SyncState()
    data class InvalidToken(val reason: String?) : SyncState()
}
