/*
 * Decodes a payment status-check JSON response into a CheckPaymentResult, taking order id, status,
 * description and timestamp from the DiehardStatus3dsFromJsonItem decode and two URLs from the
 * object itself.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.xplat.common.decodeJsonItem
import shared.platform.xplat.common.JsonItem
import shared.platform.xplat.payment.sdk.CheckPaymentResult
import shared.platform.xplat.payment.sdk.DiehardStatus3dsBaseResponse

internal class CheckPaymentResponseFromJsonItem : (Any?) -> Any? {
  override operator fun invoke(json: Any?): Any? {
    val json = json as JsonItem
    val baseResponse = json.decodeJsonItem(DiehardStatus3dsFromJsonItem.instance).getValue() as DiehardStatus3dsBaseResponse
    val jsonObj = json.asObject()
    val redirectUrl = jsonObj.getStringOrNull("redirect_3ds_url")
    // processing_payment_form_url is stored as receiptUrl; both URLs are read with getStringOrNull
    // and passed through unchanged.
    val receiptUrl = jsonObj.getStringOrNull("processing_payment_form_url")
    return CheckPaymentResult(
      orderId = baseResponse.orderId,
      status = baseResponse.status,
      statusDescription = baseResponse.statusDescription,
      redirectUrl = redirectUrl,
      receiptUrl = receiptUrl,
      timestamp = baseResponse.timestamp
    )
  }

  companion object {
    val instance = CheckPaymentResponseFromJsonItem()
  }
}
