/*
 * Decodes a pay-token binding JSON response into a BindPayTokenResult, combining the shared fields
 * decoded by DiehardResponseBaseFromJsonItem with payment_method and trust_payment_id read from
 * the object itself.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.xplat.common.JsonItem
import shared.platform.xplat.payment.sdk.BindPayTokenResult
import shared.platform.xplat.payment.sdk.DiehardBaseResponse

internal class BindPayTokenResponseFromJsonItem : (Any?) -> Any? {
  override operator fun invoke(json: Any?): Any? {
    val json = json as JsonItem
    val base = json.decodeJsonItem(DiehardResponseBaseFromJsonItem.instance).getValue() as DiehardBaseResponse
    val jsonObj = json.asObject()
    // Both ids are read with getString, unlike the getStringOrNull reads in the check-payment
    // decoders.
    val paymentMethod = jsonObj.getString("payment_method")
    val trustPaymentId = jsonObj.getString("trust_payment_id")
    return BindPayTokenResult(
      orderId = base.orderId,
      status = base.status,
      statusDescription = base.statusDescription,
      paymentMethod = paymentMethod,
      trustPaymentId = trustPaymentId)
  }

  companion object {
    val instance = BindPayTokenResponseFromJsonItem()
  }
}
