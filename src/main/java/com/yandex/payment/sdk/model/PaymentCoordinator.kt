/*
 * Wires a payer, merchant, token and backend settings into one payment request synchronizer, then
 * exposes its asynchronous operations as callback calls. The constructor builds the backend APIs,
 * the billing service, the bonus informer and a chain of payment-method decorators, and hands them
 * all to the synchronizer. Each public method starts one synchronizer promise and reports its
 * outcome on the main thread through a `Result`, with failures converted to `PaymentKitError`.
 * `cancelLastPaying` and the two cached-bonus lookups are the only calls that return without a
 * promise.
 */
package com.yandex.payment.sdk.model

import android.content.Context

import com.yandex.payment.sdk.model.data.AdditionalPaymentAction
import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode
import com.yandex.payment.sdk.model.data.Merchant
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.model.data.PaymentToken
import com.yandex.payment.sdk.utils.LibraryBuildConfig
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.onMain
import com.yandex.xplat.common.toPromise
import com.yandex.xplat.payment.sdk.BillingService
import com.yandex.xplat.payment.sdk.PaymentMethodsCompositeDecorator
import com.yandex.xplat.payment.sdk.PaymentRequestSynchronizer
import com.yandex.xplat.payment.sdk.SbpPollingStrategy
import com.yandex.xplat.payment.sdk.SpasiboInformer

import shared.payment.kit.core.model.PaymentCard
import shared.payment.kit.core.model.PaymentDetails
import shared.payment.kit.core.model.PaymentMethod2
import shared.payment.kit.core.model.FilterPaymentMethodsDecorator
import shared.payment.kit.core.model.PayBinding
import shared.payment.kit.core.model.PollingConfig
import shared.payment.kit.core.model.XPayer
import shared.payment.kit.core.model.BrowserCardsDecorator

/**
 * Constructor arguments are used only inside `init`. Only the synchronizer built from them is
 * kept, so every method works against state fixed when the coordinator was created.
 */
internal class PaymentCoordinator(
    payer: Payer,
    merchant: Merchant,
    paymentToken: PaymentToken,
    payBinding: PayBinding,
    googlePaymentModel: GooglePaymentModel,
    additionalSettings: AdditionalSettings,
    browserCards: List<PaymentMethod2>,
    config: LibraryBuildConfig,
    paymentOptionId: String?,
    tokenString: String?,
    context: Context,
    consoleLoggingMode: ConsoleLoggingMode
) {

    /**
     * Assigned once in `init`. It owns the running payment process and the bonus informer used by
     * every method below.
     */
    private val synchronizer: PaymentRequestSynchronizer

    init {
        // A zero polling timeout is passed on as no timeout at all
        val transformedConfig = PollingConfig(
            pollingTimeoutMs = config.pollingTimeoutMs.takeIf { it != 0L },
            pollingIntervalMs = config.pollingIntervalMs
        )
        // One converted payer is shared by the billing service and the bonus informer, so both
        // send the same payer identity.
        val xPayer: XPayer = payer.toXPayer()

        // Built once and passed to both `BillingService` and `SpasiboInformer`, so payments and
        // bonus lookups share one backend client and logging mode.
        val diehardBackendApi = buildDiehardBackendApi(
            config = config,
            additionalSettings = additionalSettings,
            consoleLoggingMode = consoleLoggingMode
        )

        // The token is combined with `tokenString` and wrapped in a promise before it is passed
        // in, so the billing service receives it in asynchronous form.
        val billingService = BillingService(
            xPayer,
            paymentToken.toXPaymentToken(tokenString).toPromise(),
            diehardBackendApi,
            buildMobileBackendApi(
                context = context,
                payer = payer,
                merchant = merchant,
                additionalSettings = additionalSettings,
                config = config,
                consoleLoggingMode = consoleLoggingMode
            ),
            payBinding,
            transformedConfig
        )

        val spasiboInformer = SpasiboInformer(
            xPayer,
            toXMerchant(merchant),
            diehardBackendApi
        )

        // Decorators are added in a fixed order: defaults with the Google Pay availability check,
        // then the user filter from additional settings, then the browser cards. Changing this
        // order changes the sequence the composite receives.
        val decorator = PaymentMethodsCompositeDecorator()
        val availabilityChecker = googlePaymentModel.availabilityChecker
        decorator.addDecorator(DefaultPaymentMethodsDecorator(
            context = context,
            availabilityChecker = availabilityChecker
        ))
        decorator.addDecorator(FilterPaymentMethodsDecorator(
            additionalSettings.paymentMethodsFilter.toXPaymentMethodsFilter()
        ))
        // `toList()` makes a new list, so later changes to the caller's `browserCards` do not
        // reach the decorator.
        decorator.addDecorator(BrowserCardsDecorator(browserCards.toList()))

        // Google Pay is passed in only when its tokenization parameters are ready, and Huawei is
        // always null. `isTinkoffCredit` is true only for an exact match with `TINKOFF_CREDIT_ID`,
        // so a null option id yields false.
        synchronizer = PaymentRequestSynchronizer(
            billingService = billingService,
            spasiboInformer = spasiboInformer,
            googlePaymentModel = if (googlePaymentModel.tokenizationParamsReady()) googlePaymentModel else null,
            huaweiPaymentModel = null,
            preparedCardsStorage = PreparedCardsStorageHolder.getStorage(),
            paymentMethodsController = decorator,
            appInfo = additionalSettings.appInfo.toXInitializationParam(),
            isTinkoffCredit = paymentOptionId == PaymentOption.TINKOFF_CREDIT_ID
        )
    }

    /**
     * Pays with a stored method and its CVN. `DefaultChallengeCallback` gets the same
     * `completion`, so a challenge can report through it too. A successful result is wrapped in
     * `AdditionalPaymentAction.NONE`. Both outcomes are posted with `onMain`, so callers can touch
     * UI directly.
     */
    fun pay(paymentMethodId: String, cvn: String, paymentOptionId: String?, completion: Result<AdditionalPaymentAction, PaymentKitError>) {
        synchronizer.pay(paymentMethodId, cvn, paymentOptionId, DefaultChallengeCallback(completion))
            .then {
                onMain {
                    completion.onSuccess(AdditionalPaymentAction.NONE(it))
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }

    /**
     * Same completion flow as the stored-method `pay`, but entered card data goes to `newCardPay`
     * and no CVN is passed separately.
     */
    fun pay(card: PaymentCard, paymentOptionId: String?, completion: Result<AdditionalPaymentAction, PaymentKitError>) {
        synchronizer.newCardPay(
            card,
            paymentOptionId,
            DefaultChallengeCallback(completion)
        )
            .then {
                onMain {
                    completion.onSuccess(AdditionalPaymentAction.NONE(it))
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }

    /**
     * Takes no payment input and relies on the synchronizer's current state. On success it reports
     * `NONE` with the result, like the other payment calls.
     */
    fun waitForTinkoffCreditResult(completion: Result<AdditionalPaymentAction, PaymentKitError>) {
        synchronizer.waitForTinkoffCreditResult(
            DefaultChallengeCallback(completion)
        )
            .then {
                onMain {
                    completion.onSuccess(AdditionalPaymentAction.NONE(it))
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }

    /**
     * Only the option id is passed here. Whether a Google Pay model exists was settled in `init`
     * by `tokenizationParamsReady()`.
     */
    fun googlePay(paymentOptionId: String?, completion: Result<AdditionalPaymentAction, PaymentKitError>) {
        synchronizer.googlePay(paymentOptionId, DefaultChallengeCallback(completion))
            .then {
                onMain {
                    completion.onSuccess(AdditionalPaymentAction.NONE(it))
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }

    /**
     * Uses the `resolveOnSuccess` polling strategy and `DefaultSbpCallback` instead of the
     * challenge callback. `sbpMethod` may be null and is forwarded unchanged.
     */
    fun sbpPay(sbpMethod: String?, completion: Result<AdditionalPaymentAction, PaymentKitError>) {
        synchronizer.sbpPay(
            SbpPollingStrategy.resolveOnSuccess,
            sbpMethod,
            DefaultSbpCallback(completion)
        )
        .then {
            onMain {
                completion.onSuccess(AdditionalPaymentAction.NONE(it))
            }
        }
        .catchError {
            onMain {
                completion.onFailure(PaymentKitError.from(it))
            }
        }
    }

    /**
     * Reports the bonus amount for a new card as a plain `Double`, with no
     * `AdditionalPaymentAction` wrapping.
     */
    fun spasiboForCard(card: PaymentCard, completion: Result<Double, PaymentKitError>) {
        synchronizer.spasiboForCard(
            card
        )
        .then {
            onMain {
                completion.onSuccess(it)
            }
        }
        .catchError {
            onMain {
                completion.onFailure(PaymentKitError.from(it))
            }
        }
    }

    /**
     * Same as `spasiboForCard`, but keyed by a stored payment method id.
     */
    fun spasiboForMethod(paymentMethod: String, completion: Result<Double, PaymentKitError>) {
        synchronizer.spasiboForMethod(
            paymentMethod
        )
            .then {
                onMain {
                    completion.onSuccess(it)
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }

    /**
     * The synchronizer takes `bonuses` before `card`, the reverse of this method's parameter
     * order.
     */
    fun spasiboPay(card: PaymentCard, bonuses: Double, paymentOptionId: String?, completion: Result<AdditionalPaymentAction, PaymentKitError>) {
        synchronizer.spasiboNewCardPay(
            bonuses,
            card,
            paymentOptionId,
            DefaultChallengeCallback(completion)
        )
            .then {
                onMain {
                    completion.onSuccess(AdditionalPaymentAction.NONE(it))
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }

    /**
     * Stored-method variant of `spasiboPay`. `bonuses`, `paymentMethodId`, `cvn` and
     * `paymentOptionId` keep their order when passed to `synchronizer.spasiboPay`.
     */
    fun spasiboPay(bonuses: Double, paymentMethodId: String, cvn: String, paymentOptionId: String?, completion: Result<AdditionalPaymentAction, PaymentKitError>) {
        synchronizer.spasiboPay(
            bonuses,
            paymentMethodId,
            cvn,
            paymentOptionId,
            DefaultChallengeCallback(completion)
        )
            .then {
                onMain {
                    completion.onSuccess(AdditionalPaymentAction.NONE(it))
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }

    /**
     * Cancels whatever process the synchronizer currently holds. It calls no completion itself, so
     * any outcome reaches callers only through the pending promise of the payment being cancelled.
     */
    fun cancelLastPaying() {
        synchronizer.paymentProcess.cancel()
    }

    /**
     * Asks the informer exposed by the synchronizer rather than a synchronizer method, and
     * delivers the answer on the main thread.
     */
    fun isSpasibo(card: PaymentCard, completion: Result<Boolean, PaymentKitError>) {
        synchronizer.spasiboInformer.isSpasiboCard(card)
            .then {
                onMain {
                    completion.onSuccess(it)
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }

    /**
     * Synchronous: it returns the informer's cached value directly, and a null from the informer
     * reaches the caller unchanged.
     */
    fun cachedSpasiboForMethod(paymentMethod: String): Double? {
        return synchronizer.spasiboInformer.getCachedBonusesForExistingCard(paymentMethod)
    }

    /**
     * Cached lookup for entered card data. It is synchronous and returns nullable values like
     * `cachedSpasiboForMethod`.
     */
    fun cachedSpasiboForCard(card: PaymentCard): Double? {
        return synchronizer.spasiboInformer.getCachedBonusesForNewCard(card)
    }

    /**
     * Passes the loaded `PaymentDetails` straight to `completion` on the main thread, without
     * wrapping.
     */
    fun loadPaymentDetails(completion: Result<PaymentDetails, PaymentKitError>) {
        synchronizer.loadPaymentDetails()
            .then {
                onMain {
                    completion.onSuccess(it)
                }
            }
            .catchError {
                onMain {
                    completion.onFailure(PaymentKitError.from(it))
                }
            }
    }
}
