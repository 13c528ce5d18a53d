/*
 * Parses a JSON item into a RawPaymentMethodsResponse, using
 * RawPaymentMethodsResponseBaseFromJsonItem through jsonParse, which yields a CheckResult.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.jsonParse
import app.runtime.shared.common.CheckResult
import app.runtime.shared.common.JSONItem

object RawPaymentMethodsParser: Function1<JSONItem, CheckResult<RawPaymentMethodsResponse>> {

    override fun invoke(json: JSONItem) = jsonParse(json, RawPaymentMethodsResponseBaseFromJsonItem)

}
