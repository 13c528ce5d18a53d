/*
 * Parses a JSON item into a RequestMarkupResponse by handing RequestMarkupResponseFromJsonItem to
 * jsonParse, which yields a CheckResult.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.jsonParse
import app.runtime.shared.common.CheckResult
import app.runtime.shared.common.JSONItem

object RequestMarkupParser: Function1<JSONItem, CheckResult<RequestMarkupResponse>> {

    override fun invoke(json: JSONItem) = jsonParse(json, RequestMarkupResponseFromJsonItem)

}
