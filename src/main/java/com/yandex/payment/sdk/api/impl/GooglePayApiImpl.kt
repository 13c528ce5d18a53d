/*
 * Implements the Google Pay API by delegating: token binding goes to payBinding, availability to
 * the checker, and token creation to GooglePayWrapper. Results of the first two reach the caller's
 * completion through onMain.
 */
package com.yandex.payment.sdk.api.impl

import com.yandex.payment.sdk.api.PaymentApi
import com.yandex.payment.sdk.model.GooglePaymentModel
import com.yandex.payment.sdk.model.data.GooglePayToken
import com.yandex.payment.sdk.model.data.GooglePayTrustMethod
import com.yandex.payment.sdk.model.data.OrderDetails
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.model.toGooglePayTrustMethod
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.onMain
import shared.platform.kit.payment.api.PayBinding

internal class GooglePayApiImpl(
    private val googlePayWrapper: GooglePayWrapper,
    private val payBinding: PayBinding,
    private val availabilityChecker: GooglePaymentModel.AvailabilityChecker,
): PaymentApi.GooglePayApi {
    override fun bindGooglePayToken(googlePayToken: GooglePayToken, orderTag: String, completion: Result<GooglePayTrustMethod, PaymentKitError>) {
        // Binds the raw token string under the order tag; success is mapped with
        // toGooglePayTrustMethod and failure is wrapped by PaymentKitError.from.
        payBinding.bind(
            googlePayToken.token,
            orderTag
        ).then({ result ->
            onMain { completion.onSuccess (result.toGooglePayTrustMethod()) }
        }
        , { error ->
            onMain {
                completion.onFailure(PaymentKitError.from(error))
            }
        }
            )
    }

    override fun isGooglePayAvailable(completion: (isGooglePayAvailable: Boolean) -> Unit) {
        // A failed availability check is reported as false, so the caller never receives the error
        // itself.
        availabilityChecker.isAvailable().then({ result ->
            onMain {  completion(result) }
        }, {
            onMain {  completion(false) }
        })
    }

    override fun makeGooglePayToken(orderDetails: OrderDetails, completion: Result<GooglePayToken, PaymentKitError>) {
        // Only amount and currency are passed on; the wrapper calls the completion itself, with no
        // onMain step here.
        googlePayWrapper.pay(orderDetails.amount, orderDetails.currency, completion)
    }
}
