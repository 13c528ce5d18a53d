package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.CardBindingService

/**
 * Takes no argument, fitting a completion hook; always returns Unit.
 */
internal class PollingCompletion(val service: CardBindingService) : () -> Any? {
  override operator fun invoke(): Any? {
    // Polling has finished, drop the reference to the running job.
    service.pollingJob = null
    return Unit
  }
}
