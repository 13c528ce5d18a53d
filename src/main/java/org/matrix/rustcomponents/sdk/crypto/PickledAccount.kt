/*
 * A mutable record of user and device ids, an account pickle, a shared flag and a key count.
 */
package org.matrix.rustcomponents.sdk.crypto

data class PickledAccount (
    var userId: kotlin.String, 
    var deviceId: kotlin.String, 
    var pickle: kotlin.String, 
    var shared: kotlin.Boolean, 
    var uploadedSignedKeyCount: kotlin.Long
){
    
    companion object
}
