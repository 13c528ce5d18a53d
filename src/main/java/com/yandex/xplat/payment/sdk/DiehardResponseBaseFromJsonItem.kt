/*
 * Builds a DiehardResponse from a JSON object, and the 3ds and IsSpasibo decoders reuse it for
 * their base fields before adding their own.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.core.json.JsonItem
import shared.platform.core.payment.model.DiehardResponse

// Parses the status fields shared by all diehard responses
class DiehardResponseBaseFromJsonItem : (JsonItem) -> Any? {
    override fun invoke(json: JsonItem): Any? {
        val map = json.asMap()
        // status is read with getString, while status_code and status_desc use tryGetString and so
        // are treated as optional.
        val status = map.getString("status")
        val statusCode = map.tryGetString("status_code")
        val statusDesc = map.tryGetString("status_desc")
        return DiehardResponse(status, statusCode, statusDesc)
    }

    companion object {
        val instance = DiehardResponseBaseFromJsonItem()
    }
}
