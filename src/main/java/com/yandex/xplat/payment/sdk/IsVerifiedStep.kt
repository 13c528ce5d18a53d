/*
 * Polls the purchase id from a VerifyBindingResponse, passing StatusParams where InnerVerifyStep
 * passes PollingParams, and returns what service.poll gives.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.CardBindingService
import shared.platform.xplat.payment.sdk.StatusParams
import shared.platform.xplat.payment.sdk.VerifyBindingResponse

internal class IsVerifiedStep(val service: CardBindingService, val statusParams: StatusParams) : (Any?) -> Any? {
  override operator fun invoke(verifyResponse: Any?): Any? {
    val verifyResponse = verifyResponse as VerifyBindingResponse
    return service.poll(verifyResponse.purchaseId, statusParams)
  }
}
