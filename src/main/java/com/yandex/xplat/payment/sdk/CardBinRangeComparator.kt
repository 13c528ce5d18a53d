/*
 * Orders two CardBin values by their order field.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.CardBin

internal class CardBinRangeComparator : (Any?, Any?) -> Any? {
  override operator fun invoke(a: Any?, b: Any?): Any? {
    val a = a as CardBin
    val b = b as CardBin
    // Negative when a comes first: orders 3 and 5 give -2, and equal orders give 0.
    return a.order - b.order
  }

  companion object {
    val instance = CardBinRangeComparator()
  }
}
