/*
 * Models a verification request to send, either to a device or into a room; both variants carry a
 * request id, an event type and a string payload.
 */
package org.matrix.rustcomponents.sdk.crypto

sealed class OutgoingVerificationRequest {
    data class ToDevice(
        val requestId: kotlin.String, 
        val eventType: kotlin.String, 
        val body: kotlin.String
    ) : OutgoingVerificationRequest() {
        companion object
    }
    
    /**
     * Unlike ToDevice, it also names the target room and calls its payload content.
     */
    data class InRoom(
        val requestId: kotlin.String, 
        val roomId: kotlin.String, 
        val eventType: kotlin.String, 
        val content: kotlin.String
    ) : OutgoingVerificationRequest() {
        companion object
    }
    

    companion object
}
