/*
 * Casts its input to CheckBindingPaymentResult, hands it to the stored StatusMapper, and returns
 * whatever map produces.
 */
package com.yandex.xplat.payment.sdk

import shared.platform.xplat.payment.sdk.CheckBindingPaymentResult
import shared.platform.xplat.payment.sdk.StatusMapper

internal class PerformPollingStatusMapper(val statusMapper: StatusMapper) : (Any?) -> Any? {
  override operator fun invoke(prevResult: Any?): Any? {
    val prevResult = prevResult as CheckBindingPaymentResult
    return statusMapper.map(prevResult)
  }
}
