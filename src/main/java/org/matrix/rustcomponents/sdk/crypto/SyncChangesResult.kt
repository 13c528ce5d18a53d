/*
 * Carries to-device events as strings, together with their room key infos.
 */
package org.matrix.rustcomponents.sdk.crypto

data class SyncChangesResult (
    var toDeviceEvents: List<kotlin.String>, 
    var roomKeyInfos: List<RoomKeyInfo>
) {
    companion object
}
