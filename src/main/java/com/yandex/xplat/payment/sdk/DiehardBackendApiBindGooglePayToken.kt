/*
 * Decodes a JSON response with BindPayTokenResponseFromJsonItem, the same decoder
 * DiehardBackendApiBindAppleToken uses, and returns the wrapped result without unwrapping.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiBindGooglePayToken : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, BindPayTokenResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiBindGooglePayToken()
    }
}
