/*
 * Builds a MerchantAddress from a JSON object by reading the city, country, home, street and zip
 * string fields and passing them to the constructor in exactly that order.
 */
package com.yandex.xplat.payment.sdk

import app.runtime.shared.common.JSONItem
import app.runtime.shared.payment.model.MerchantAddress

object MerchantAddressFromJsonItem: Function1<JSONItem, MerchantAddress> {

    override fun invoke(json: JSONItem): MerchantAddress {
        val jsonObject = json.jsonObject()

        val city = jsonObject.string("city")

        val country = jsonObject.string("country")

        val home = jsonObject.string("home")

        val street = jsonObject.string("street")

        val zip = jsonObject.string("zip")

        return MerchantAddress(city, country, home, street, zip)
    }

}
