/*
 * A mutable pair of a private key salt string and an iteration count.
 */
package org.matrix.rustcomponents.sdk.crypto

data class PassphraseInfo (
    var privateKeySalt: kotlin.String, 
    var privateKeyIterations: kotlin.Int
){
    
    companion object
}
