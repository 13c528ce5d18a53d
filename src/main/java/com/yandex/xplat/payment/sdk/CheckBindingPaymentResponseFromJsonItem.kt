/*
 * Decodes a binding status-check JSON response into a CheckBindingPaymentResult. The shared part,
 * including the timestamp, comes from DiehardStatus3dsFromJsonItem, while payment_method_full,
 * redirect_3ds_url and rrn are read from the same object.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.xplat.common.JsonItem
import shared.platform.xplat.payment.sdk.CheckBindingPaymentResult
import shared.platform.xplat.payment.sdk.DiehardStatus3dsBaseResponse

internal class CheckBindingPaymentResponseFromJsonItem : (Any?) -> Any? {
  override operator fun invoke(json: Any?): Any? {
    val json = json as JsonItem
    val baseResponse = json.decodeJsonItem(DiehardStatus3dsFromJsonItem.instance).getValue() as DiehardStatus3dsBaseResponse
    val jsonObj = json.asObject()
    // payment_method_full, not payment_method, fills the result's paymentMethod field; it is read
    // with getString while the other two use getStringOrNull.
    val paymentMethodFull = jsonObj.getString("payment_method_full")
    val redirect3dsUrl = jsonObj.getStringOrNull("redirect_3ds_url")
    val rrn = jsonObj.getStringOrNull("rrn")
    return CheckBindingPaymentResult(
      orderId = baseResponse.orderId,
      status = baseResponse.status,
      statusDescription = baseResponse.statusDescription,
      paymentMethod = paymentMethodFull,
      rrn = rrn,
      redirectUrl = redirect3dsUrl,
      timestamp = baseResponse.timestamp
    )
  }

  companion object {
    val instance = CheckBindingPaymentResponseFromJsonItem()
  }
}
