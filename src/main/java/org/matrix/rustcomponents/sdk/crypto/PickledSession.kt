/*
 * A mutable record of a session pickle, its sender key, a fallback key flag and unsigned creation
 * and last-use times.
 */
package org.matrix.rustcomponents.sdk.crypto

data class PickledSession (
    var pickle: kotlin.String, 
    var senderKey: kotlin.String, 
    var createdUsingFallbackKey: kotlin.Boolean, 
    var creationTime: kotlin.ULong, 
    var lastUseTime: kotlin.ULong
){
    
    companion object
}
