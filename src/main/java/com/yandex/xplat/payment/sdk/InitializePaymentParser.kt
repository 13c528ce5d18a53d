/*
 * Parses a JSON item into an InitPaymentResponse by handing InitPaymentResponseFromJsonItem to
 * jsonParse, which yields a CheckResult.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.jsonParse
import app.runtime.shared.common.CheckResult
import app.runtime.shared.common.JSONItem

object InitializePaymentParser: Function1<JSONItem, CheckResult<InitPaymentResponse>> {

    override fun invoke(json: JSONItem) = jsonParse(json, InitPaymentResponseFromJsonItem)

}
