/*
 * Stand-in for the Matrix SDK's sync service (public API of the SDK copy, not built).
 */
package org.matrix.android.sdk.api.session.sync

import androidx.lifecycle.LiveData

interface SyncService {
    fun getSyncStateLive(): LiveData<SyncState>
    fun startSync(fromForeground: Boolean)
    fun stopSync()
}
