/*
 * Reduces a CheckBindingPaymentResult to a CardBindingResult that holds only its payment method
 * and rrn.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.CardBindingResult
import shared.platform.xplat.payment.sdk.CheckBindingPaymentResult

internal class PerformPollingResultMapper : (Any?) -> Any? {
  override operator fun invoke(prevResult: Any?): Any? {
    val prevResult = prevResult as CheckBindingPaymentResult
    // When the input came from CheckBindingPaymentResponseFromJsonItem, paymentMethod holds the
    // payment_method_full value.
    return CardBindingResult(
      prevResult.paymentMethod,
      prevResult.rrn
    )
  }

  companion object {
    val instance = PerformPollingResultMapper()
  }
}
