/*
 * Runs a Google Pay payment through a GooglePaymentModel built for each pay call. pay needs a
 * GooglePayHandler and an activity from it, and rejects the operation if either is missing.
 * Otherwise it stores the new model, and handleResult later gives that model the request code and
 * intent.
 */
package com.yandex.payment.sdk.api.impl

import android.content.Intent
import com.yandex.payment.sdk.api.types.GooglePayActivityResultStorage
import com.yandex.payment.sdk.api.types.GooglePayHandler
import com.yandex.payment.sdk.model.GooglePaymentModel
import com.yandex.payment.sdk.model.data.GooglePayDirectData
import com.yandex.payment.sdk.model.data.GooglePayGatewayData
import com.yandex.payment.sdk.model.data.GooglePayToken
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.utils.LibraryBuildConfig
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.formatSum
import com.yandex.xplat.common.reject
import com.yandex.xplat.payment.sdk.ExternalConvertibleError
import com.yandex.xplat.payment.sdk.ExternalErrorKind
import com.yandex.xplat.payment.sdk.ExternalErrorTrigger
import shared.platform.kit.common.FileSystemOperation
import shared.platform.kit.payment.api.GooglePayPayer

internal class GooglePayWrapper(
    private val paymentGatewayData: GooglePayGatewayData?,
    private val paymentDirectData: GooglePayDirectData?,
    private val googlePayHandler: GooglePayHandler?,
    private val config: LibraryBuildConfig
): GooglePayActivityResultStorage, GooglePayPayer {

    /**
     * Set by pay and cleared by handleResult; a second pay before a result arrives replaces the
     * earlier model.
     */
    private var googlePaymentModel: GooglePaymentModel? = null

    override fun handleResult(requestCode: Int, intentData: Intent?) {
        googlePaymentModel?.handlePaymentProcessing(requestCode, intentData)
        // Clearing after delivery means a repeated or late result finds no model and does nothing.
        googlePaymentModel = null
    }

    fun pay(amount: Double?, currency: String, completion: Result<GooglePayToken, PaymentKitError>) {
        // formatSum turns the amount into the string form the payer interface takes; a null amount
        // stays null.
        pay(amount?.formatSum(), currency).then(
            onSuccess = { completion.onSuccess(GooglePayToken(it)) },
            onFailure = { completion.onFailure(PaymentKitError.from(it)) }
        )
    }

    override fun pay(amount: String?, currency: String): FileSystemOperation<String> {
        val googlePayHandler = googlePayHandler ?: return reject(
            ExternalConvertibleError(
            ExternalErrorKind.internal_error,
            ExternalErrorTrigger.internal_sdk,
                message = "No GooglePay handler"
            )
        )

        // The handler is given this wrapper as its GooglePayActivityResultStorage; a null activity
        // rejects the operation.
        val activity = googlePayHandler.googlePayActivityChallenge(this) ?: return reject(
            ExternalConvertibleError(
                ExternalErrorKind.internal_error,
                ExternalErrorTrigger.internal_sdk,
                message = "No GooglePay handler"
            )
        )

        return GooglePaymentModel(
            activity,
            paymentGatewayData,
            paymentDirectData,
            config,
            googlePayHandler.requestCode
        ).also {
            // The model is stored before its pay runs, so it is already in place when the activity
            // result comes back.
            googlePaymentModel = it
        }.pay(amount, currency)
    }
}
