/*
 * Loads the available payment methods through a RawPaymentMethodsProvider that is given a
 * composite of decorators configured from AdditionalSettings. The constructor builds the decorator
 * chain and the provider once, and each later call starts a new load. getPaymentMethods hands the
 * raw AvailableMethods to a callback on the main thread. getPaymentOptions blocks until the load
 * settles, then returns converted PaymentOption values or an error.
 */
package com.yandex.payment.sdk.model

import android.content.Context

import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode
import com.yandex.payment.sdk.model.data.Merchant
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.utils.LibraryBuildConfig
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.onMain
import com.yandex.xplat.payment.sdk.AvailableMethods
import com.yandex.xplat.payment.sdk.BrowserCardsDecorator
import com.yandex.xplat.payment.sdk.CashPaymentDecorator
import com.yandex.xplat.payment.sdk.FilterPaymentMethodsDecorator
import com.yandex.xplat.payment.sdk.PaymentMethod
import com.yandex.xplat.payment.sdk.PaymentMethodsCompositeDecorator
import com.yandex.xplat.payment.sdk.RawPaymentMethodsProvider

import java.util.concurrent.atomic.AtomicReference


/**
 * Encapsulates functionality of payment methods loading and filtering.
 */
internal class PaymentMethodsListModel(
    payer: Payer,
    merchant: Merchant,
    additionalSettings: AdditionalSettings,
    context: Context,
    config: LibraryBuildConfig,
    consoleLoggingMode: ConsoleLoggingMode
) {

    private val rawPaymentMethodsProvider: RawPaymentMethodsProvider
    private val availabilityChecker = GooglePaymentModel.AvailabilityChecker(context, config)
    private val decorator = PaymentMethodsCompositeDecorator()

    init {
        // Decorators are registered in this order: default methods (with the Google Pay
        // availability checker), the cash toggle, the configured filter, then browser cards.
        with(decorator) {
            addDecorator(DefaultPaymentMethodsDecorator(context, availabilityChecker))
            addDecorator(CashPaymentDecorator(additionalSettings.enableCashPayments))
            addDecorator(FilterPaymentMethodsDecorator(additionalSettings.paymentMethodsFilter.toXPaymentMethodsFilter()))
            // Cards whose toPaymentMethod returns null are dropped, so this list may be shorter
            // than browserCards, or empty.
            val bindCard: List<PaymentMethod> = additionalSettings.browserCards.mapNotNull { it.toPaymentMethod() }
            addDecorator(BrowserCardsDecorator(bindCard.toMutableList()));
        }
        // Built only after the decorator is filled, and shares the storage held by
        // PreparedCardsStorageHolder.
        rawPaymentMethodsProvider = RawPaymentMethodsProvider(
                buildMobileBackendApi(context, payer, merchant, additionalSettings, config, consoleLoggingMode),
                PreparedCardsStorageHolder.storage,
                decorator
        )
    }

    /**
     * Non-blocking: both outcomes are posted via onMain, and a thrown error is converted with
     * PaymentKitError.from.
     */
    fun getPaymentMethods(completion: Result<AvailableMethods, PaymentKitError>) {
        rawPaymentMethodsProvider.loadPaymentMethods().then {
            onMain { completion.onSuccess(it) }
        }.catch {
            onMain { completion.onFailure(PaymentKitError.from(it)) }
        }
    }

    /**
     * InterruptedException comes from wait if the caller's thread is interrupted while it blocks.
     */
    @Throws(InterruptedException::class)
    fun getPaymentOptions(): com.yandex.payment.sdk.Result<List<PaymentOption>> {
        // ref stays null until one callback sets it, and the loop below tests exactly that;
        // setting and notify run under syncObject so the signal cannot be lost.
        val ref = AtomicReference<com.yandex.payment.sdk.Result<List<PaymentOption>>>()
        val syncObject = java.lang.Object()
        rawPaymentMethodsProvider.loadPaymentMethods().then {
            synchronized(syncObject) {
                ref.set(com.yandex.payment.sdk.Result.Success(toPaymentOptions(it)))
                syncObject.notify()
            }
        }.catch {
            synchronized(syncObject) {
                ref.set(com.yandex.payment.sdk.Result.Error(PaymentKitError.from(it)))
                syncObject.notify()
            }
        }
        synchronized(syncObject) {
            // The result may already be set before waiting starts
            while (ref.get() == null) {
                // The loop re-checks ref after each wakeup, which also covers spurious wakeups.
                syncObject.wait()
            }
        }
        // This cannot be null, because the loop exits only after a callback has set ref.
        return ref.get()!!
    }
}
