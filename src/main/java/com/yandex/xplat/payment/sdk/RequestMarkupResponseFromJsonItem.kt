/*
 * Decodes a markup request reply into a RequestMarkupResponse. Both "status" and the 32-bit
 * "error_code" are read with tryGet accessors, so the reply need not contain either field.
 */
package com.yandex.xplat.payment.sdk

import app.xplat.shared.common.JsonItem
import app.xplat.shared.payment.model.RequestMarkupResponse

internal object RequestMarkupResponseFromJsonItem: (JsonItem) -> RequestMarkupResponse {
    override fun invoke(json: JsonItem): RequestMarkupResponse {
        val jsonItem = json.asObject();
        var status = jsonItem.tryGetString("status");
        var errorCode = jsonItem.tryGetInt32("error_code");
        return RequestMarkupResponse(
            status,
            errorCode
        )
    }
}
