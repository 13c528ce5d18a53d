/*
 * Decodes a JSON response with the shared BindPayTokenResponseFromJsonItem decoder and returns the
 * wrapped decode result as is.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.core.json.JsonItem

class DiehardBackendApiBindAppleToken : (JsonItem) -> Any? {
    override fun invoke(item: JsonItem): Any? {
        return decodeJsonItem(item, BindPayTokenResponseFromJsonItem.instance)
    }

    companion object {
        val instance = DiehardBackendApiBindAppleToken()
    }
}
