/*
 * Takes the binding id from a BindingIdResponse and reports the binding as completed to analytics.
 * It then starts a verify request for that id and returns it.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.common.JsonObject
import shared.platform.xplat.payment.sdk.Analytics
import shared.platform.xplat.payment.sdk.BindingIdResponse
import shared.platform.xplat.payment.sdk.CardBindingService
import shared.platform.xplat.payment.sdk.VerifyBindingRequest

internal class InnerBindV2Step2(val service: CardBindingService) : (Any?) -> Any? {
  override operator fun invoke(bindingResponse: Any?): Any? {
    val bindingResponse = bindingResponse as BindingIdResponse
    val verifyRequest = VerifyBindingRequest(bindingResponse.bindingId)
    val params = JsonObject()
    params.putString("bind_card_binding_id", bindingResponse.bindingId)
    // The completed event carries the binding id under bind_card_binding_id. It is sent before the
    // verify event is started and before verify is called.
    Analytics.tracker.track("bind_new_card_binding_completed", params).send()
    val verifyEvent = Analytics.tracker.startEvent("bind_new_card_verify_verify")
    val verifySend = service.verifyApi.verify(verifyRequest)
    verifyEvent.attach(verifySend)
    return verifySend
  }
}
