/*
 * Runs a payment flow against two backends. initializePayment waits for the auth token, asks the
 * mobile backend to set up the purchase and keeps the response, and every payment method later
 * reads that response through initializedResponse. Each payment method sends its payment data to
 * the diehard backend and then polls checkPayment through performCheckPaymentPolling, with a
 * handler that passes 3-DS or SBP URLs to the caller's callback. The spasibo variants first
 * request a markup and then delegate to pay or newCardPay. The running poll's cancellation token
 * is shared through activePolling, so cancel() can stop it.
 */
package com.yandex.xplat.payment.sdk

import com.yandex.passport.R
import com.yandex.xplat.common.all
import com.yandex.xplat.common.reject
import com.yandex.xplat.common.resolve

import lib.platform.shared.common.CancellationToken
import lib.platform.shared.common.FileSystemOperation
import lib.platform.shared.common.Logger
import lib.platform.shared.common.ParamsMap
import lib.platform.shared.common.PollingInterval
import lib.platform.shared.common.PollingOptions
import lib.platform.shared.payment.core.Analytics
import lib.platform.shared.payment.core.ApplePayRequest
import lib.platform.shared.payment.core.AuthToken
import lib.platform.shared.payment.core.BillingProcessing
import lib.platform.shared.payment.core.CheckPaymentRequest
import lib.platform.shared.payment.core.DiehardBackendApi
import lib.platform.shared.payment.core.GooglePayRequest
import lib.platform.shared.payment.core.InitPaymentRequest
import lib.platform.shared.payment.core.InitPaymentResponse
import lib.platform.shared.payment.core.MarkupRequest
import lib.platform.shared.payment.core.NewCardPayRequest
import lib.platform.shared.payment.core.PayBinding
import lib.platform.shared.payment.core.Payer
import lib.platform.shared.payment.core.PaymentCallback
import lib.platform.shared.payment.core.PaymentCard
import lib.platform.shared.payment.core.PaymentParams
import lib.platform.shared.payment.core.PaymentSettings
import lib.platform.shared.payment.core.PaymentValues
import lib.platform.shared.payment.core.PollingConfig
import lib.platform.shared.payment.core.PollingHandler
import lib.platform.shared.payment.core.RegularPollingHandler
import lib.platform.shared.payment.core.SbpPayRequest
import lib.platform.shared.payment.core.SbpPollingHandler
import lib.platform.shared.payment.core.SbpProcessingCallback
import lib.platform.shared.payment.core.StoredCardPayRequest

/**
 * The constructor only stores dependencies; initializePayment must succeed before any payment
 * call, because initializedResponse and requireValues reject while initResponse is null.
 */
open class BillingService(
    val payer: Payer,
    val tokenPromise: FileSystemOperation<AuthToken>,
    val diehardBackendApi: DiehardBackendApi,
    val mobileBackendApi: MobileBackendApi,
    val payBinding: PayBinding,
    val pollingConfig: PollingConfig
) : BillingProcessing {

    /**
     * Null until initializePayment succeeds; each later successful call replaces it, so payments
     * after that use the newer purchase token.
     */
    var initResponse: InitPaymentResponse? = null

    // Taken from the auth token when the payment is initialized
    var email: String? = null

    // Cancellation token of the status polling that is running now
    var activePolling: CancellationToken? = null

    override fun spasiboNewCardPay(amount: Double, card: PaymentCard, email: String?, callback: PaymentCallback):
            FileSystemOperation<PaymentPollingResult> {
        val params = ParamsMap()
        params.putBoolean("bind_card", card.bindCard)
        val event = Analytics.reporter.event("spasibo_new_card_payment", params)
        // The markup request carries the stored purchase and service tokens, and newCardPay runs
        // only after it resolves; newCardPay creates its own "new_card_payment" event, so one
        // successful flow produces both events.
        val result = initializedResponse.flatThen { response ->
            mobileBackendApi.requestMarkup(MarkupRequest(response.purchaseToken, amount, response.serviceToken))
                    .flatThen {
                        newCardPay(card, email, callback)
                    }
        }
        event.reportAfter(result)
        return result
    }

    override fun cancel() {
        // Does nothing when no polling is running, so "cancelled_payment" is only sent with
        // in_progress set to true.
        activePolling?.let {
            val params = ParamsMap()
            params.putBoolean("in_progress", true)
            Analytics.reporter.event("cancelled_payment", params).report()
            // This is the same token object that was put into PollingOptions, which is how the
            // running poll sees the flag.
            it.isCancelled = true
            // Once this is cleared, the polling's finally step finds a different value in
            // activePolling and leaves it alone.
            activePolling = null
        }
    }

    override fun sbpPay(strategy: SbpPollingStrategy, email: String?, callback: SbpProcessingCallback):
            FileSystemOperation<PaymentPollingResult> {
        val event = Analytics.reporter.event("sbp_payment")
        // SBP needs no 3-DS; the handler gets each form URL, passes it to callback.process, and
        // only then reports "process_sbp_form_url".
        val result = requireValues(email).flatThen { data ->
            diehardBackendApi.supplySbpPay(SbpPayRequest(payer.token, data.purchaseToken, data.email)).flatThen {
                performCheckPaymentPolling(data.purchaseToken, SbpPollingHandler(strategy) { url ->
                    callback.process(url)
                    Analytics.reporter.event("process_sbp_form_url").report()
                })
            }
        }
        event.reportAfter(result)
        return result
    }

    override fun pay(methodId: String, cvn: String, email: String?, callback: PaymentCallback):
            FileSystemOperation<PaymentPollingResult> {
        val params = ParamsMap()
        params.setString("card_id", methodId)
        val event = Analytics.reporter.event("existing_card_payment", params)
        // Polling starts only after the stored-card supply call resolves, so a supply failure
        // rejects at once, without polling and without a failed_payment event.
        val result = requireValues(email).flatThen { values ->
            diehardBackendApi.supplyStoredCard(StoredCardPayRequest(payer.token, values.purchaseToken, values.email,
                    methodId, cvn)).flatThen {
                waitForRegularPaymentResult(values.purchaseToken, callback)
            }
        }
        event.reportAfter(result)
        return result
    }

    override fun spasiboPay(amount: Double, methodId: String, cvn: String, email: String?, callback: PaymentCallback):
            FileSystemOperation<PaymentPollingResult> {
        val params = ParamsMap()
        params.setString("card_id", methodId)
        val event = Analytics.reporter.event("spasibo_payment", params)
        // Same order as spasiboNewCardPay: the markup must succeed before pay runs, and pay then
        // reports its own "existing_card_payment" event.
        val result = initializedResponse.flatThen { response ->
            mobileBackendApi.requestMarkup(MarkupRequest(response.purchaseToken, amount, response.serviceToken))
                    .flatThen {
                        pay(methodId, cvn, email, callback)
                    }
        }
        event.reportAfter(result)
        return result
    }

    override fun newCardPay(card: PaymentCard, email: String?, callback: PaymentCallback):
            FileSystemOperation<PaymentPollingResult> {
        val params = ParamsMap()
        params.putBoolean("bind_card", card.bindCard)
        val event = Analytics.reporter.event("new_card_payment", params)
        // All card fields go into one request, and bindCard is also recorded in the event params.
        val result = requireValues(email).flatThen { values ->
            diehardBackendApi.supplyNewCard(NewCardPayRequest(payer.token, values.purchaseToken, values.email,
                    card.number, card.expirationMonth, card.expirationYear, card.cvn, card.bindCard)).flatThen {
                waitForRegularPaymentResult(values.purchaseToken, callback)
            }
        }
        event.reportAfter(result)
        return result
    }

    /**
     * Sends no payment data and needs no email; it only polls the stored purchase token, so it
     * rejects with the not-initialized error if initializePayment has not run.
     */
    override fun waitForTinkoffCreditResult(callback: PaymentCallback): FileSystemOperation<PaymentPollingResult> =
            initializedResponse.flatThen {
                waitForRegularPaymentResult(it.purchaseToken, callback)
            }

    override fun googlePay(token: String, email: String?, callback: PaymentCallback):
            FileSystemOperation<PaymentPollingResult> {
        val event = Analytics.reporter.event("google_pay_payment")
        // With a uid in the values, the token is bound first and the payment carries only the
        // binding id. For example, uid "42" leads to bindGooglePay(token, "42"), then
        // supplyGooglePay with a null token and that binding id. Without a uid, the raw token is
        // sent and the binding id is null.
        val result = requireValues(email).flatThen { values ->
            values.uid?.let { uid ->
                payBinding.bindGooglePay(token, uid).flatThen { bindingInfo ->
                    googlePayInner(values, null, bindingInfo.bindingId, callback)
                }
            } ?: run { googlePayInner(values, token, null, callback) }
        }
        event.reportAfter(result)
        return result
    }

    /**
     * Returns a resolved operation holding the stored response, or a rejected one with
     * internal_error, so callers can chain on it without null checks.
     */
    val initializedResponse: FileSystemOperation<InitPaymentResponse>
        get() = initResponse?.let { resolve(it) } ?: reject(BillingServiceError(
                ExternalErrorKind.internal_error,
                ExternalErrorTrigger.internal_sdk,
                null,
                "Unable to perform payment: payment is not initialized."))

    // Pays with an Apple Pay token, binding it first when the payment values carry a uid
    class ApplePayAction(val service: BillingService, val token: String,
                         val callback: PaymentCallback) : (PaymentValues) -> FileSystemOperation<PaymentPollingResult> {
        // The class is nested, not inner, so the service is passed in explicitly; both branches
        // end in applePayInner, just like googlePay.
        override fun invoke(values: PaymentValues): FileSystemOperation<PaymentPollingResult> {
            values.uid?.let { uid ->
                return service.payBinding.bindApplePay(token, uid).flatThen { bindingInfo ->
                    applePayInner(service, values, null, bindingInfo.bindingId, callback)
                }
            } ?: run {
                return applePayInner(service, values, token, null, callback)
            }
        }
    }

    // Combines the purchase token and the e-mail (given or the payer's) into the payment values
    fun requireValues(emailInput: String?): FileSystemOperation<PaymentValues> =
            all(listOf(initializedResponse.then { it.purchaseToken }, (emailInput ?: payer.email)?.let {
                // all gets the purchase token first and the email second, which is why first() and
                // last() pick them out. The email falls back to payer.email; if both are null, the
                // no_email rejection fails the whole combination.
                resolve(it)
            } ?: reject(BillingServiceError(ExternalErrorKind.no_email, ExternalErrorTrigger.internal_sdk, null,
                    "Unable to perform payment: email was not provided.")))).then {
                // The third value is the email property, which initializePayment fills from
                // token.uid, not emailInput; googlePay and ApplePayAction read it as values.uid.
                PaymentValues(it.first(), it.last(), email)
            }

    /**
     * Runs only after tokenPromise resolves; the request carries payer.email, not a per-call
     * email.
     */
    fun initializePayment(params: PaymentParams, bindCard: Boolean):
            FileSystemOperation<InitPaymentResponse> = tokenPromise.flatThen { token ->
        val request = InitPaymentRequest(token.token, payer.email, bindCard, params)
        val event = Analytics.reporter.event("initiated_payment")
        // On success the service token is written to the shared PaymentSettings before anything
        // else.
        val result = mobileBackendApi.initializePayment(request).flatThen { response ->
            PaymentSettings.serviceToken = response.serviceToken
            val attributes = Analytics.attributes
            // Each R.style.putValue call gets Analytics.attributes.values and a key; acquirer and
            // card amount are passed only when the response has them.
            R.style.putValue(attributes.values, "purchase_token", response.purchaseToken)
            response.acquirer?.let {
                R.style.putValue(attributes.values, "acquirer", it.toString())
            }
            val cardAmount = response.cardPart?.amount
            R.style.putValue(attributes.values, "purchase_total_amount", response.total)
            if (cardAmount != null) {
                R.style.putValue(attributes.values, "purchase_card_amount", cardAmount)
            }
            R.style.putValue(attributes.values, "purchase_currency", response.currency)
            // The current millisecond clock, as a string.
            R.style.putValue(attributes.values, "initialization_id", System.currentTimeMillis().toString())

            // Stored only on success, so a failed initialization leaves any earlier response in
            // place.
            initResponse = response
            // The email property gets the token's uid, which requireValues then forwards as the
            // uid of PaymentValues.
            email = token.uid
            resolve(response)
        }
        event.reportAfter(result)
        result
    }

    /**
     * The first lambda receives a 3-DS URL, reports it and shows it; the second receives the 3-DS
     * status, reports it and hides the 3-DS view.
     */
    private fun waitForRegularPaymentResult(paymentToken: String, callback: PaymentCallback):
            FileSystemOperation<PaymentPollingResult> = performCheckPaymentPolling(paymentToken, RegularPollingHandler(
            { url ->
                Analytics.reporter.event("3ds_confirmation").report()
                callback.show3ds(url)
            },
            { status3ds ->
                val params = ParamsMap()
                params.putString("status_3ds", status3ds)
                Analytics.reporter.event("3ds_status", params).report()
                callback.hide3ds()
            }
    ))

    /**
     * As called from googlePay, exactly one of tokenInput and bindingId is non-null.
     */
    private fun googlePayInner(amount: PaymentValues, tokenInput: String?, bindingId: String?,
                               callback: PaymentCallback): FileSystemOperation<PaymentPollingResult> =
            diehardBackendApi.supplyGooglePay(GooglePayRequest(payer.token, amount.purchaseToken, amount.email,
                    tokenInput, bindingId)).flatThen { waitForRegularPaymentResult(amount.purchaseToken, callback) }

    fun performCheckPaymentPolling(paymentToken: String, mapper: PollingHandler):
            FileSystemOperation<PaymentPollingResult> {
        // A fresh token is made for each polling. Storing it before polling starts lets cancel()
        // reach it at once, and it replaces any earlier token, so cancel() only reaches the newest
        // polling.
        val indefiniteCancel = CancellationToken()
        activePolling = indefiniteCancel

        // R.style.poll is given a producer that calls checkPayment with the same payment token
        // each time, the handler's checkStatus, and options with the configured interval, the
        // retry count and the cancellation token.
        return R.style.poll({
            diehardBackendApi.checkPayment(CheckPaymentRequest(paymentToken))
        }, { mapper.checkStatus(it) }, PollingOptions(null,
                PollingInterval(pollingConfig.interval), pollingConfig.retries, indefiniteCancel)).flatThen {
            // processStatus runs on the polling result, and success_payment is reported only after
            // it resolves.
            mapper.processStatus(it)
        }.then {
            Analytics.reporter.event("success_payment").report()
            it
        }.flatCatch { error ->
            Logger.error("Check status polling failed: ${error.message}")
            // Failures from polling or from processStatus are logged and reported with their
            // message as the reason.
            val params = ParamsMap()
            params.putString("reason", error.message)
            Analytics.reporter.event("failed_payment", params).report()

            // Rejecting again keeps the failure visible to the caller instead of swallowing it.
            reject(error)
        }.onFinally {
            // Runs on success, failure and cancellation. The stored token is cleared only while it
            // is still this polling's, so a newer polling stays reachable by cancel().
            if (activePolling === indefiniteCancel) {
                activePolling = null
            }
        }
    }

    /**
     * The companion is private, but ApplePayAction can still call it because both are nested in
     * BillingService; the service is passed explicitly, since there is no outer instance.
     */
    private companion object {
        fun applePayInner(service: BillingService, amount: PaymentValues, token: String?, bindingId: String?,
                          callback: PaymentCallback): FileSystemOperation<PaymentPollingResult> =
                service.diehardBackendApi.supplyApplePay(ApplePayRequest(service.payer.token, amount.purchaseToken,
                        amount.email, token, bindingId)).flatThen {
                    service.waitForRegularPaymentResult(amount.purchaseToken, callback)
                }
    }
}
