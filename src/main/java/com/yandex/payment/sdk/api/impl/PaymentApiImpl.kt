/*
 * Implements the public and internal payment APIs by building one Dagger component from the
 * constructor settings and delegating to the objects it provides. The binding and Google Pay
 * objects are created once, at construction. startPayment builds a per-payment sub-component and
 * keeps it in payingComponent until the finalize callback or a failed initialize clears it.
 * payNewCard and provideCvv forward to that payment's processing object, so they only act between
 * those points. paymentMethods turns the provider's raw result into an ordered list of public
 * methods.
 */
package com.yandex.payment.sdk.api.impl

import android.content.Context

import com.yandex.passport.R
import com.yandex.payment.sdk.PaymentSdkEnvironment
import com.yandex.payment.sdk.api.PaymentApi
import com.yandex.payment.sdk.api.PaymentResult
import com.yandex.payment.sdk.api.di.ApiComponent
import com.yandex.payment.sdk.api.di.DaggerApiComponent
import com.yandex.payment.sdk.api.di.PayingComponent
import com.yandex.payment.sdk.api.types.CardId
import com.yandex.payment.sdk.api.types.GooglePayHandler
import com.yandex.payment.sdk.api.types.PaymentCallbacks
import com.yandex.payment.sdk.api.types.PaymentMethod
import com.yandex.payment.sdk.model.data.AppInfo
import com.yandex.payment.sdk.model.data.BoundCard
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode
import com.yandex.payment.sdk.model.data.GooglePayDirectData
import com.yandex.payment.sdk.model.data.GooglePayGatewayData
import com.yandex.payment.sdk.model.data.Merchant
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.model.data.PaymentToken
import com.yandex.payment.sdk.model.data.PersonalInfoConfig
import com.yandex.payment.sdk.utils.PromiseUtilsKt
import com.yandex.payment.sdk.utils.Result

import shared.payment.xplat.backend.api.PaymentCard

internal class PaymentApiImpl(
    context: Context,
    payer: Payer,
    merchant: Merchant,
    paymentCallbacks: PaymentCallbacks,
    googlePayHandler: GooglePayHandler?,
    exchangeOauthToken: Boolean,
    useBindingV2: Boolean,
    regionId: Int,
    googlePayGatewayData: GooglePayGatewayData?,
    googlePayDirectData: GooglePayDirectData?,
    forceCVV: Boolean,
    enableCashPayments: Boolean,
    personalInfoConfig: PersonalInfoConfig,
    appInfo: AppInfo,
    environment: PaymentSdkEnvironment,
    consoleLoggingMode: ConsoleLoggingMode,
) : PaymentApi, InternalPaymentApi  {

    /**
     * Every constructor argument goes into this component once. The collaborators used below all
     * come from its providers and builders rather than being created here.
     */
    private val apiComponent = DaggerApiComponent.builder()
        .context(context)
        .payer(payer)
        .merchant(merchant)
        .paymentCallbacks(paymentCallbacks)
        .googlePayHandler(googlePayHandler)
        .exchangeOauthToken(exchangeOauthToken)
        .useBindingV2(useBindingV2)
        .regionId(regionId)
        .googlePayGatewayData(googlePayGatewayData)
        .googlePayDirectData(googlePayDirectData)
        .forceCVV(forceCVV)
        .enableCashPayments(enableCashPayments)
        .personalInfoConfig(personalInfoConfig)
        .appInfo(appInfo)
        .consoleLoggingMode(consoleLoggingMode)
        .environment(environment)
        .build()

    /**
     * This is created eagerly. getBind returns this same instance on every call, so
     * isPaymentMethodVerified's verifyCard goes through it too.
     */
    private val bindApiImpl: BindApiImpl = apiComponent.bindApi()
    private val gPay: PaymentApi.GooglePayApi = apiComponent.googlePayApi()

    /**
     * This is non-null while a payment started by startPayment is in progress. It is cleared by
     * the finalize callback or by a failed initialize.
     */
    private var payingComponent: PayingComponent? = null

    override fun bindCardData(card: PaymentCard) {
        bindApiImpl.bindCardData(card)
    }

    override fun getBind(): PaymentApi.BindApi {
        return bindApiImpl
    }

    override fun getGPay(): PaymentApi.GooglePayApi {
        return gPay
    }

    /**
     * Only saved cards are checked; every other method reports false without any call. For a card,
     * any error from verifyCard also yields false, so the caller cannot tell a failed check from
     * an unverified card.
     */
    override fun isPaymentMethodVerified(
        paymentMethod: PaymentMethod,
        completion: (verified: Boolean) -> Unit
    ) {
        if (paymentMethod !is PaymentMethod.Card) {
            completion(false)
            return
        }

        getBind().verifyCard(paymentMethod.id, object : Result<BoundCard, PaymentKitError> {
            override fun onSuccess(value: BoundCard) {
                completion(true)
            }

            override fun onFailure(error: PaymentKitError) {
                completion(false)
            }
        })
    }

    override fun payNewCard(card: PaymentCard) {
        // The ?. chain makes this do nothing when no payment is active, so it has effect only
        // after startPayment has set payingComponent.
        payingComponent?.paymentProcessing?.payNewCard(card)
    }

    override fun paymentMethods(): PaymentResult<List<PaymentMethod>> {
        // This uses blockingResult, so the method returns only after the provider's result is
        // available.
        return when (val result = apiComponent.rawPaymentMethodsProvider().get().blockingResult()) {
            is com.yandex.payment.sdk.Result.Success -> {
                val paymentMethods = arrayListOf<PaymentMethod>()

                // Cards come first, in provider order, followed by flagged methods in the fixed
                // order Google Pay, Cash, SberSpasibo, Sbp. For example, two cards with only cash
                // set give [Card, Card, Cash, NewCard].
                for (card in result.value.cards) {
                    val pm = PaymentMethod.Card(
                        CardId.from(card.id),
                        R.style.o(card.paymentSystem).toPublic(),
                        card.cardNumber,
                        card.issuer.toPublic(),
                    )
                    paymentMethods.add(pm)
                }

                if (result.value.googlePay) {
                    paymentMethods.add(PaymentMethod.GooglePay)
                }

                if (result.value.cash) {
                    paymentMethods.add(PaymentMethod.Cash)
                }

                if (result.value.sberSpasibo) {
                    paymentMethods.add(PaymentMethod.SberSpasibo)
                }
                if (result.value.sbp) {
                    paymentMethods.add(PaymentMethod.Sbp)
                }

                // NewCard is appended unconditionally, so a successful result is never empty, even
                // with no cards and no flags set.
                paymentMethods.add(PaymentMethod.NewCard)
                PaymentResult.Success<List<PaymentMethod>>(paymentMethods)
            }

            is com.yandex.payment.sdk.Result.Error -> {
                PaymentResult.Error(result.error)
            }
        }
    }

    override fun provideCvv(cvv: String) {
        // Like payNewCard, this is ignored when no payment is active.
        payingComponent?.paymentProcessing?.provideCvv(cvv)
    }

    override fun startPayment(
        paymentToken: PaymentToken,
        orderTag: String?,
        completion: Result<PaymentApi.Payment, PaymentKitError>
    ) {
        // Only one payment may be in progress at a time.
        if (payingComponent != null) {
            completion.onFailure(PaymentKitError.internal())
            return
        }

        // The finalize callback empties the slot, so the next startPayment is accepted once this
        // payment ends.
        val component = apiComponent.payingComponentBuilder
            .paymentToken(paymentToken)
            .orderTag(orderTag)
            .finalizePaymentCallback {
                payingComponent = null
            }
            .build()
        // This is set before initialize runs, so a second startPayment during initialization is
        // rejected.
        payingComponent = component

        component.paymentProcessing.initialize(object : Result<Unit, PaymentKitError> {
            override fun onSuccess(value: Unit) {
                // The processing object itself is handed out as the Payment. The slot stays
                // occupied until finalization.
                completion.onSuccess(component.paymentProcessing)
            }

            override fun onFailure(error: PaymentKitError) {
                // Clearing the slot lets the caller retry. Without it, every later startPayment
                // would fail with the internal error.
                payingComponent = null
                completion.onFailure(error)
            }
        })
    }

}
