/*
 * Holds a MAC verification message's "mac" map, "keys" string and relation. transactionId is
 * copied from the relation's eventId once, at construction, and is null without a relation.
 */
package org.matrix.android.sdk.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.matrix.android.sdk.api.session.room.model.relation.RelationDefaultContent

@JsonClass(generateAdapter = true)
internal data class MessageVerificationMacContent(

    @Json(name = "mac")
    val mac: Map<String, String>? = null,

    @Json(name = "keys")
    val keys: String? = null,

    @Json(name = "m.relates_to")
    val relatesTo: RelationDefaultContent?
) {
    val transactionId: String? = relatesTo?.eventId
}
