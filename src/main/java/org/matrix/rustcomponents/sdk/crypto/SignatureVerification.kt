/*
 * Groups the signature states from the device, from the user identity and from other devices
 * (keyed by string), with an overall trusted flag.
 */
package org.matrix.rustcomponents.sdk.crypto

import uniffi.matrix_sdk_crypto.SignatureState

data class SignatureVerification (
    var deviceSignature: SignatureState, 
    var userIdentitySignature: SignatureState, 
    var otherDevicesSignatures: Map<kotlin.String, SignatureState>, 
    var trusted: kotlin.Boolean
) {
    companion object
}
