/*
 * Decodes a bind-new-card JSON response into a BindNewCardResult: the shared fields come from the
 * DiehardResponseBaseFromJsonItem decoder, and payment_method is read directly from the same
 * object.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.xplat.common.JsonItem
import shared.platform.xplat.payment.sdk.BindNewCardResult
import shared.platform.xplat.payment.sdk.DiehardBaseResponse

internal class BindNewCardResponseFromJsonItem : (Any?) -> Any? {
  override operator fun invoke(json: Any?): Any? {
    val json = json as JsonItem
    // Order id, status and description are taken from this base decode rather than read again
    // here.
    val base = json.decodeJsonItem(DiehardResponseBaseFromJsonItem.instance).getValue() as DiehardBaseResponse
    val paymentMethod = json.asObject().getString("payment_method")
    return BindNewCardResult(
      orderId = base.orderId,
      status = base.status,
      statusDescription = base.statusDescription,
      paymentMethod = paymentMethod)
  }

  companion object {
    val instance = BindNewCardResponseFromJsonItem()
  }
}
