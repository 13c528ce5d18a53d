/*
 * Turns a BindNewCardResult into a CardBindingResult that keeps only its payment method and has
 * null in the second slot.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.BindNewCardResult
import shared.platform.xplat.payment.sdk.CardBindingResult

internal class BindCardResultMapper : (Any?) -> Any? {
  override operator fun invoke(bindingResult: Any?): Any? {
    // Null or a value of any other type makes this cast throw.
    val bindingResult = bindingResult as BindNewCardResult
    return CardBindingResult(bindingResult.paymentMethod, null)
  }

  companion object {
    val instance = BindCardResultMapper()
  }
}
