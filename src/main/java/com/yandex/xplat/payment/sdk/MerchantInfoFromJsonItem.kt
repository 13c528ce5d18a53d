/*
 * Builds a MerchantInfo from a JSON object's name, schedule_text and ogrn strings plus an optional
 * nested legal_address object.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.jsonParse
import app.runtime.shared.common.JSONItem
import app.runtime.shared.payment.model.MerchantInfo

object MerchantInfoFromJsonItem: Function1<JSONItem, MerchantInfo> {

    override fun invoke(json: JSONItem): MerchantInfo {
        val jsonObject = json.jsonObject()

        val merchantName = jsonObject.string("name")

        val scheduleText = jsonObject.string("schedule_text")

        val ogrn = jsonObject.string("ogrn")

        // legal_address stays null when the key is missing or is not an object; otherwise it is
        // parsed with MerchantAddressFromJsonItem and unwrapped by tryGetValue.
        val legalAddress = jsonObject.optionalItem("legal_address")
                ?.asObjectOrNull()?.let { jsonParse(it, MerchantAddressFromJsonItem).tryGetValue() }

        return MerchantInfo(merchantName, scheduleText, ogrn, legalAddress)
    }

}
