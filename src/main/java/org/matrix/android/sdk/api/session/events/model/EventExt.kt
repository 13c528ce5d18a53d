/*
 * Builds a ValidDecryptedEvent from an encrypted event that has already been decrypted, or returns
 * null if the event is not encrypted or lacks any required field.
 */
package org.matrix.android.sdk.api.session.events.model

fun Event.toValidDecryptedEvent(): ValidDecryptedEvent? {
    if (!isEncrypted()) {
        return null
    }
    var decryptedContent = this.decryptedContent ?: return null
    val eventId = eventId ?: return null
    val roomId = roomId ?: return null
    val decryptedType = decryptedType ?: return null
    val senderKey = senderKey ?: return null
    val algorithm = content?.get("algorithm") as? String ?: return null

    // The relation is read from the outer content, not the decrypted one, and it replaces any
    // relation the decrypted map carries.
    val relatesTo = content?.get("m.relates_to")

    if (relatesTo != null) {
        decryptedContent = decryptedContent.toMutableMap().apply {
            put("m.relates_to", relatesTo)
        }
    }

    // A missing server timestamp becomes 0.
    return ValidDecryptedEvent(
            type = decryptedType,
            eventId = eventId,
            content = decryptedContent,
            prevContent = prevContent,
            originServerTs = originServerTs ?: 0L,
            senderCurve25519Key = senderKey,
            roomId = roomId,
            unsigned = unsignedData,
            redacts = redacts,
            olmAlgorithm = algorithm)
}
