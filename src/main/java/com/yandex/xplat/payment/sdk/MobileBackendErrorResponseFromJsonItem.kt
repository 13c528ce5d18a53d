/*
 * Reads a backend error object into a MobileBackendError from its status, code and req_id fields
 * and an optional message, which may be absent.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.passport.R
import com.yandex.xplat.common.JSONItemKind
import com.yandex.xplat.common.JSONParsingError
import app.runtime.shared.common.JSONItem
import app.runtime.shared.payment.model.MobileBackendError

object MobileBackendErrorResponseFromJsonItem: Function1<JSONItem, MobileBackendError> {

    override fun invoke(json: JSONItem): MobileBackendError {
        val jsonObject = json.jsonObject()

        val status = jsonObject.string("status")

        // code is the only field read as a number; it passes through R.style.valueOrThrow together
        // with a queryFailed error naming the integer kind, then is truncated with toInt.
        val code = R.style.valueOrThrow(jsonObject.number("code"), JSONParsingError.queryFailed(jsonObject, "code",
                JSONItemKind.integer)).toInt()

        val reqId = jsonObject.string("req_id")

        val message = jsonObject.optionalString("message")

        return MobileBackendError(status, code, reqId, message)
    }

}
