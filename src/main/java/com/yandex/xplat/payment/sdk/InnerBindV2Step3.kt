/*
 * Takes a VerifyBindingResponse and reports verification as completed with its purchase id. It
 * then starts polling that purchase with the stored PollingParams and returns the polling result.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.common.JsonObject
import shared.platform.xplat.payment.sdk.Analytics
import shared.platform.xplat.payment.sdk.CardBindingService
import shared.platform.xplat.payment.sdk.VerifyBindingResponse
import shared.platform.xplat.payment.sdk.PollingParams

internal class InnerBindV2Step3(val service: CardBindingService, val pollingParams: PollingParams) : (Any?) -> Any? {
  override operator fun invoke(verifyResponse: Any?): Any? {
    val verifyResponse = verifyResponse as VerifyBindingResponse
    val params = JsonObject()
    params.putString("bind_card_purchase_id", verifyResponse.purchaseId)
    Analytics.tracker.track("bind_new_card_verify_completed", params).send()
    // The polling analytics event is started before service.poll is called and is then attached to
    // the value poll returns.
    val pollingEvent = Analytics.tracker.startEvent("bind_new_card_verify_polling_status")
    val polling = service.poll(verifyResponse.purchaseId, pollingParams)
    pollingEvent.attach(polling)
    return polling
  }
}
