package org.matrix.rustcomponents.sdk.crypto

/**
 * All fields are mutable vars, so equals and hashCode follow their current values.
 */
data class CancelInfo (
    /**
     * The human readable reason for the cancellation.
     */
    var `reason`: kotlin.String, 
    /**
     * The code describing a reason for the verification cancellation.
     */
    var `cancelCode`: kotlin.String, 
    /**
     * The boolean value showing us if the other side cancelled or if it was us.
     */
    var `cancelledByUs`: kotlin.Boolean
) {
    companion object
}
