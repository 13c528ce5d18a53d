/*
 * Gets a Google Pay token for an order and returns it as this activity's result. onCreate checks
 * the order details from the intent and the Google Pay settings, then subscribes to
 * googlePaymentModel().pay. The subscription's success handler saves a GooglePayToken, and its
 * error handler saves a PaymentKitError. Each outcome is reported to Analytics and then finishes
 * the activity. onActivityResult passes the matching request's result back into the same model.
 */
package com.yandex.payment.sdk.ui.bind

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.yandex.payment.sdk.model.data.GooglePayToken
import com.yandex.payment.sdk.model.data.OrderDetails
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.ui.BaseActivity
import com.yandex.payment.sdk.utils.formatSum
import shared.platform.core.common.Params
import shared.platform.core.payment.logic.Analytics

internal open class BindGooglePayActivity : BaseActivity() {

    /**
     * The getter builds a new receiver on each access; any broadcast it gets finishes the activity
     * with whatever result has been saved so far.
     */
    override val dismissInterfaceReceiver: BroadcastReceiver
        get() {
            return object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    finishWithResult()
                }
            }
        }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the Google Pay payment request
        if (requestCode == 663) {
            // Only this request code is passed on; other results get only the base class handling.
            getGooglePayComponent().googlePaymentModel().handlePaymentProcessing(resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val orderDetails =
            intent.getParcelableExtra<OrderDetails?>("com.yandex.payment.sdk.network.extra.ORDER_DATA")
        val googlePayGatewayData = getBaseComponent().additionalSettings().googlePayGatewayData
        val googlePayDirectData = getBaseComponent().additionalSettings().googlePayDirectData

        // Fails early with an internal error if the currency is missing or neither gateway nor
        // direct Google Pay data is configured; for example, a currency with both settings null
        // still fails.
        if (orderDetails?.currency == null || (googlePayGatewayData == null && googlePayDirectData == null)) {
            saveActivityResultError(PaymentKitError.internal())
            finishWithResult()
            return
        }

        // The amount is optional: a null amount passes null to pay, and otherwise formatSum
        // produces the string.
        val formattedSum: String? = orderDetails.amount?.let { formatSum(amount = it) }

        Analytics.event("open_google_pay_dialog")
            .report()

        getGooglePayComponent().googlePaymentModel()
            .pay(formattedSum, orderDetails.currency).subscribe(
                { googlePayToken: String ->
                    Analytics.event("google_pay_token_received")
                        .report()

                    saveActivityResultSuccess(GooglePayToken(token = googlePayToken))
                    finishWithResult()
                },
                { error ->
                    val paymentKitError = PaymentKitError.from(error)
                    // The error's string form is sent as the "reason" parameter of the failure
                    // event.
                    val params = Params()
                    params.putString("reason", paymentKitError.toString())
                    Analytics.event("google_pay_token_failed", params)
                        .report()

                    saveActivityResultError(paymentKitError)
                    finishWithResult()
                }
            )
    }
}
