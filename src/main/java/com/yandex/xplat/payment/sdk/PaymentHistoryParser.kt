/*
 * Parses a JSON item into a PaymentsHistoryResponse by handing PaymentsHistoryResponseFromJsonItem
 * to jsonParse, which yields a CheckResult.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.jsonParse
import app.runtime.shared.common.CheckResult
import app.runtime.shared.common.JSONItem

object PaymentHistoryParser: Function1<JSONItem, CheckResult<PaymentsHistoryResponse>> {

    override fun invoke(json: JSONItem) = jsonParse(json, PaymentsHistoryResponseFromJsonItem)

}
