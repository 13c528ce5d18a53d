/*
 * Pairs a Sas with its outgoing verification request, and destroying the result destroys both.
 */
package org.matrix.rustcomponents.sdk.crypto

data class StartSasResult (
    var sas: Sas, 
    var request: OutgoingVerificationRequest
) : Disposable {
    companion object

    override fun destroy() {
        Disposable.destroy(this.sas, this.request)
    }
}
