/*
 * Runs a Google Pay checkout through the Play Services Wallet client and hands the payment token
 * back to the caller. The caller calls pay, which builds a payment data request and starts the
 * Wallet flow through the activity under requestCode. The activity's result must then be passed to
 * handlePaymentProcessing, which completes the stored callback. Between those two calls the
 * pending callback lives in paymentProcessCompletion. AvailabilityChecker reports separately
 * whether the device can pay, and the promise-based pay returns the token Base64-encoded.
 */
package com.yandex.payment.sdk.model

import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.yandex.payment.sdk.model.data.GooglePayDirectData
import com.yandex.payment.sdk.model.data.GooglePayGatewayData
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.utils.LibraryBuildConfig
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.onMain
import com.yandex.xplat.common.YSError
import com.yandex.xplat.common.promise
import shared.runtime.common.core.ErrorLogger
import shared.runtime.common.core.FileSystemOperation
import shared.runtime.common.payment.api.GooglePayApi

/**
 * Both payment clients use the test or production Wallet environment according to
 * config.isGPayTesting, and results come back to the activity under requestCode.
 */
internal class GooglePaymentModel(
    private val activity: Activity,
    private val paymentGatewayData: GooglePayGatewayData?,
    private val directData: GooglePayDirectData?,
    config: LibraryBuildConfig,
    private val requestCode: Int = GOOGLE_PAYMENT_RESULT_CODE,
) : GooglePayApi {
    companion object {
        const val GOOGLE_PAYMENT_RESULT_CODE = 663
        const val GOOGLE_PAY_METHOD_ID = "google_pay"
        /**
         * Allowed in both the readiness check and the payment request.
         */
        private val supportedPaymentMethods = arrayListOf(
            WalletConstants.PAYMENT_METHOD_CARD,
            WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD
        )
        /**
         * Card networks offered in the payment request's card requirements.
         */
        private val supportedCardNetworks = arrayListOf(
            WalletConstants.CARD_NETWORK_OTHER,
            WalletConstants.CARD_NETWORK_VISA,
            WalletConstants.CARD_NETWORK_MASTERCARD
        )
        /**
         * Play Services statuses that make the checker answer false without asking the Wallet
         * client.
         */
        private val unavailableGooglePlayStatuses = arrayListOf(
            ConnectionResult.SERVICE_MISSING,
            ConnectionResult.SERVICE_DISABLED,
            ConnectionResult.SERVICE_INVALID
        )
    }


    /**
     * Answers whether Google Pay can be used, through the given client or through one built from
     * the config.
     */
    class AvailabilityChecker(private val context: Context, private val paymentClient: PaymentsClient) {
        constructor(context: Context, config: LibraryBuildConfig) : this(
            context,
            Wallet.getPaymentsClient(
                context,
                Wallet.WalletOptions.Builder()
                    .setEnvironment(if (config.isGPayTesting) WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION)
                    .build()
            )
        )

        /**
         * Checks Play Services first, so a missing, disabled or invalid service gives false at
         * once. Otherwise the answer comes asynchronously from the Wallet readiness call.
         */
        fun isAvailable(callback: (Boolean) -> Unit) {
            val playServicesStatus =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
            if (unavailableGooglePlayStatuses.contains(playServicesStatus)) {
                callback(false)
                return
            }
            // The readiness request lists the same card and tokenized-card methods that pay later
            // allows.
            val request = IsReadyToPayRequest.newBuilder()
                .apply {
                    supportedPaymentMethods.forEach {
                        addAllowedPaymentMethod(it)
                    }
                }
                .build()
            paymentClient.isReadyToPay(request).addOnCompleteListener(AvailabilityListener(callback))
        }

        /**
         * Wraps the callback version in a promise that only ever resolves, so failures arrive as
         * false rather than as a rejection.
         */
        fun isAvailable(): FileSystemOperation<Boolean> {
            return promise { resolve, _ ->
                isAvailable {
                    resolve(it)
                }
            }
        }

        /**
         * Turns a finished readiness task into a boolean, and every failure path yields false.
         */
        private class AvailabilityListener(private val callback: (Boolean) -> Unit) : OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
                try {
                    // Reading result on a failed task throws, and the catch below maps that to
                    // false. A null result also counts as false.
                    val result = task.result ?: false
                    callback(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback(false)
                }
            }
        }
    }

    /**
     * Also shared with availabilityChecker, so both use one client and the same environment.
     */
    private val paymentClient =
        Wallet.getPaymentsClient(
            activity,
            Wallet.WalletOptions.Builder()
                .setEnvironment(if (config.isGPayTesting) WalletConstants.ENVIRONMENT_TEST else WalletConstants.ENVIRONMENT_PRODUCTION)
                .build()
        )

    val availabilityChecker =
        AvailabilityChecker(activity, paymentClient)

    /**
     * Set by pay just before the Wallet flow starts and cleared by handlePaymentProcessing. A
     * second pay before the result arrives replaces the first callback.
     */
    private var paymentProcessCompletion: Result<String, YSError>? = null


    /**
     * Must be called with the activity result for requestCode. OK with a token calls onSuccess,
     * cancel reports an undo error, and a Wallet error or missing data reports unavailability.
     */
    fun handlePaymentProcessing(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            RESULT_OK -> {
                if (intent != null) {
                    val paymentData =
                        PaymentData.getFromIntent(intent)
                    // Either the payment data or its token may be absent, and each case leads to
                    // the failure branch.
                    val token = paymentData?.paymentMethodToken?.token
                    // A RESULT_OK whose data has no token reports a failure to the completion.
                    if (token != null) {
                        paymentProcessCompletion?.onSuccess(
                            token
                        )
                    } else {
                        paymentProcessCompletion?.onFailure(
                            PaymentKitError.googlePayUnavailable()
                        )
                    }
                } else {
                    paymentProcessCompletion?.onFailure(
                        PaymentKitError.googlePayUnavailable()
                    )
                }
            }

            RESULT_CANCELED -> {
                paymentProcessCompletion?.onFailure(
                    PaymentKitError.googlePayUndo()
                )
            }

            AutoResolveHelper.RESULT_ERROR -> {
                paymentProcessCompletion?.onFailure(
                    PaymentKitError.googlePayUnavailable()
                )
            }
        }
        // Clearing the callback after any result code keeps a later result from completing the
        // same request twice.
        paymentProcessCompletion = null
    }

    /**
     * A null total sends the request with status "not currently known" and no price. A total such
     * as "10.00" is marked final with that price.
     */
    fun pay(total: String?, currency: String, completion: Result<String, YSError>) {
        val transactionInfo = TransactionInfo.newBuilder().let {
            if (total == null) {
                it.setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN)
            } else {
                it.setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                it.setTotalPrice(total)
            }
            it.setCurrencyCode(currency)
            it.build()
        }

        val paymentTokenParams = getTokenParams()

        // With no tokenization data the Wallet flow is never started and the completion is not
        // stored.
        if (paymentTokenParams == null) {
            ErrorLogger.logError("No tokenization params for GooglePay")
            completion.onFailure(
                PaymentKitError.googlePayUnavailable()
            )
            return
        }

        // Requires UI, email and a full billing address, and turns off shipping address and phone
        // number. Prepaid cards are accepted.
        val paymentDataRequest = PaymentDataRequest.newBuilder().apply {
            setUiRequired(true)
            setEmailRequired(true)
            addAllowedPaymentMethods(supportedPaymentMethods)
            setCardRequirements(
                CardRequirements.newBuilder().apply {
                    addAllowedCardNetworks(supportedCardNetworks)
                    setAllowPrepaidCards(true)
                    setBillingAddressRequired(true)
                    setBillingAddressFormat(WalletConstants.BILLING_ADDRESS_FORMAT_FULL)
                }.build()
            )
            setPaymentMethodTokenizationParameters(paymentTokenParams)
            setTransactionInfo(transactionInfo)
            setShippingAddressRequired(false)
            setPhoneNumberRequired(false)
        }.build()

        // Stored before the flow starts so that handlePaymentProcessing can find it when the
        // result arrives.
        paymentProcessCompletion = completion

        // The outcome comes back to the activity with requestCode and is passed to handlePaymentProcessing
        AutoResolveHelper.resolveTask(
            paymentClient.loadPaymentData(paymentDataRequest),
            activity,
            requestCode
        )
    }

    /**
     * True in exactly the cases where getTokenParams returns parameters, so pay will not fail
     * early for lack of them.
     */
    fun tokenizationParamsReady(): Boolean {
        return paymentGatewayData != null || directData != null
    }

    /**
     * Direct data takes precedence. When both are set, a DIRECT request with protocol ECv2 and
     * directData.publicKey is built and the gateway data is ignored.
     */
    private fun getTokenParams(): PaymentMethodTokenizationParameters? {
        return when {
            directData != null -> {
                PaymentMethodTokenizationParameters.newBuilder()
                    .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_DIRECT)
                    .addParameter("protocolVersion", "ECv2")
                    .addParameter("publicKey", directData.publicKey)
                    .build()

            }

            // Used only without direct data, and names the gateway and merchant id for
            // PAYMENT_GATEWAY tokenization.
            paymentGatewayData != null -> {
                PaymentMethodTokenizationParameters.newBuilder()
                    .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                    .addParameter("gateway", paymentGatewayData.gatewayId)
                    .addParameter("gatewayMerchantId", paymentGatewayData.gatewayMerchantId)
                    .build()
            }

            else -> null
        }

    }

    /**
     * Starts the callback-based pay through onMain and adapts its outcome to the promise: failures
     * reject with the YSError unchanged.
     */
    override fun pay(total: String?, currency: String): FileSystemOperation<String> =
        promise { resolve, reject ->
            onMain {
                pay(
                    total, currency,
                    object : Result<String, YSError> {
                        override fun onFailure(error: YSError) {
                            reject(error)
                        }

                        // The token's bytes are Base64-encoded with NO_WRAP, so the resolved
                        // string has no line breaks.
                        override fun onSuccess(value: String) {
                            resolve(
                                Base64.encodeToString(
                                    value.toByteArray(),
                                    Base64.NO_WRAP
                                )
                            )
                        }
                    }
                )
            }
        }


}
