/*
 * Builds a BindNewCardRequest from the service's card data, payer options and attempt count plus
 * the cipher result, sends it through the backend API with NewCardBindingMapper, and returns the
 * send result.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.Analytics
import shared.platform.xplat.payment.sdk.BindNewCardRequest
import shared.platform.xplat.payment.sdk.CardBindingService
import shared.platform.xplat.payment.sdk.CardDataCipherResult

internal class InnerBindV2Step1(val service: CardBindingService) : (Any?) -> Any? {
  override operator fun invoke(cipherResult: Any?): Any? {
    val cipherResult = cipherResult as CardDataCipherResult
    // The !! makes a null card number throw before any event starts or any request is sent.
    val bindNewCardRequest = BindNewCardRequest(
      cardNumber = service.cardData.number!!,
      payerOptions = service.payer.options,
      cipher = cipherResult.cipher,
      key = cipherResult.key,
      attempts = service.attempts
    )
    val bindingSendEvent = Analytics.tracker.startEvent("bind_new_card_binding")
    val bindingSend = service.backendApi.api.send(bindNewCardRequest, NewCardBindingMapper.instance)
    bindingSendEvent.attach(bindingSend)
    return bindingSend
  }
}
