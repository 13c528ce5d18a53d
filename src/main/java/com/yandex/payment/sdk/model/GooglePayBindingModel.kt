/*
 * Binds a Google Pay token through PayBindingService and turns the callback-based result into a
 * blocking return value.
 */
package com.yandex.payment.sdk.model

import com.yandex.payment.sdk.Result
import com.yandex.payment.sdk.model.data.GooglePayToken
import com.yandex.payment.sdk.model.data.GooglePayTrustMethod
import com.yandex.payment.sdk.model.data.PaymentKitError
import shared.xplat.sdk.payment.core.PayBindingService
import java.util.concurrent.ArrayBlockingQueue

internal class GooglePayBindingModel(private val payBindingService: PayBindingService) {
    fun bindGooglePayToken(token: GooglePayToken, orderTag: String): Result<GooglePayTrustMethod> {
        // This capacity-one queue hands the single success or error from the subscription
        // callbacks to the calling thread. Errors are mapped through PaymentKitError.from.
        val resultContainer = ArrayBlockingQueue<Result<GooglePayTrustMethod>>(1)
        payBindingService.bindGooglePayToken(token.token, orderTag).subscribe({ result ->
            resultContainer.put(Result.Success(result.toGooglePayTrustMethod()))
        }) { error ->
            resultContainer.put(Result.Error(PaymentKitError.from(error)))
        }

        // take() blocks the caller with no timeout until a callback puts a result. If neither
        // callback ever fires, this call never returns.
        return resultContainer.take()
    }
}
