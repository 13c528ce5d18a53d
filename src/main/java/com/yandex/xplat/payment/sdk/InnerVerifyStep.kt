/*
 * Polls the purchase id from a VerifyBindingResponse with the stored PollingParams and returns
 * what service.poll gives, without the analytics events that InnerBindV2Step3 adds.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.CardBindingService
import shared.platform.xplat.payment.sdk.PollingParams
import shared.platform.xplat.payment.sdk.VerifyBindingResponse

internal class InnerVerifyStep(val service: CardBindingService, val pollingParams: PollingParams) : (Any?) -> Any? {
  override operator fun invoke(verifyResponse: Any?): Any? {
    val verifyResponse = verifyResponse as VerifyBindingResponse
    return service.poll(verifyResponse.purchaseId, pollingParams)
  }
}
