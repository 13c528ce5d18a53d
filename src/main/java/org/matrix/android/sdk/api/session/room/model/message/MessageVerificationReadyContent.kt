/*
 * Holds a ready verification message's sending device, offered methods and relation. transactionId
 * is taken from the relation's eventId at construction and is left out of equals and copy.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent

@JsonClass(generateAdapter = true)
internal data class MessageVerificationReadyContent(

    @Json(name = "from_device")
    val fromDevice: String? = null,

    @Json(name = "methods")
    val methods: List<String>? = null,

    @Json(name = "m.relates_to")
    val relatesTo: RelationDefaultContent?
) {
    val transactionId: String? = relatesTo?.eventId
}
