/*
 * Holds three mutable request values together; only the first, the key upload request, may be
 * null.
 */
package org.matrix.rustcomponents.sdk.crypto

data class BootstrapCrossSigningResult (
    var `uploadKeysRequest`: Request?, 
    var `uploadSigningKeysRequest`: UploadSigningKeysRequest, 
    var `uploadSignatureRequest`: SignatureUploadRequest
) {
    companion object
}
