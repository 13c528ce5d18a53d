/*
 * A zero-argument action that builds a CheckBindingPaymentRequest for the stored binding id, sends
 * it through the backend API with CheckBindingPaymentMapper, and returns the send result.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.CardBindingService
import shared.platform.xplat.payment.sdk.CheckBindingPaymentRequest

internal class PerformPollingRequest(val service: CardBindingService, val bindingId: String) : () -> Any? {
  override operator fun invoke(): Any? {
    val request = CheckBindingPaymentRequest(bindingId = bindingId)
    return service.backendApi.api.send(request, CheckBindingPaymentMapper.instance)
  }
}
