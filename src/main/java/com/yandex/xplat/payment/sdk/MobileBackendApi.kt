/*
 * Exposes the verify-binding backend call: the request goes to NetworkService.performRequest, and
 * a successful JSON payload is parsed with VerifyBindingResponseFromJsonItem through jsonParse.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.jsonParse
import app.runtime.shared.common.FileSystemOperation
import app.runtime.shared.payment.model.VerifyBindingRequest
import app.runtime.shared.payment.model.VerifyBindingResponse

open class MobileBackendApi(private val networkService: NetworkService) {

    open fun verifyBinding(verifyBindingRequest: VerifyBindingRequest): FileSystemOperation<VerifyBindingResponse> {
        return networkService.performRequest(verifyBindingRequest) { jsonParse(it, VerifyBindingResponseFromJsonItem) }
    }

}
