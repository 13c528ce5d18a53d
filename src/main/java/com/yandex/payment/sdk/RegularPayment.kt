/*
 * Implements the PaymentKit API on top of the payer, merchant, environment and settings passed to
 * the constructor. Most methods build Intents for the SDK's binding, payment and preselect
 * activities and report an analytics event for the call. Blocking queries go to models that a
 * lazily built Dagger component supplies on first use. Construction checks the payer credentials
 * in debug environments, initialises flags and registers the prepared-cards storage, so all of
 * that happens before any method runs. Theme and text-provider updates write process-wide holders
 * and therefore affect every instance.
 */
package com.yandex.payment.sdk

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.yandex.passport.R
import com.yandex.payment.sdk.di.DaggerBaseComponent
import com.yandex.payment.sdk.di.modules.BaseModule
import com.yandex.payment.sdk.model.CardBindingModel
import com.yandex.payment.sdk.model.GooglePayBindingModel
import com.yandex.payment.sdk.model.GooglePaymentModel
import com.yandex.payment.sdk.model.HistoryModel
import com.yandex.payment.sdk.model.PaymentMethodsListModel
import com.yandex.payment.sdk.model.PreparedCardsStorageHolder
import com.yandex.payment.sdk.model.TextProvider
import com.yandex.payment.sdk.model.TextProviderHolder
import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode
import com.yandex.payment.sdk.model.data.GooglePayToken
import com.yandex.payment.sdk.model.data.GooglePayTrustMethod
import com.yandex.payment.sdk.model.data.HistoryItem
import com.yandex.payment.sdk.model.data.HistoryQuery
import com.yandex.payment.sdk.model.data.Merchant
import com.yandex.payment.sdk.model.data.OrderDetails
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.model.data.PaymentToken
import com.yandex.payment.sdk.model.data.PaymentTokenError
import com.yandex.payment.sdk.model.data.PreselectButtonState
import com.yandex.payment.sdk.ui.GlobalTheme
import com.yandex.payment.sdk.ui.Theme
import com.yandex.payment.sdk.ui.bind.BindCardActivity
import com.yandex.payment.sdk.ui.bind.BindGooglePayActivity
import com.yandex.payment.sdk.ui.payment.PaymentActivity
import com.yandex.payment.sdk.ui.preselect.PreselectActivity
import com.yandex.payment.sdk.utils.blockingResult
import com.yandex.payment.sdk.xflags.XFlagsInit
import com.yandex.xplat.payment.sdk.ApiMethodNameForAnalytics
import com.yandex.xplat.payment.sdk.MobileBackendInvalidAuthorizationError
import shared.platform.xplat.common.ErrorLogger
import shared.platform.xplat.payment.core.Analytics
import shared.platform.xplat.payment.core.AuthorizationData
import shared.platform.xplat.payment.core.PreparedCardsStorage
import java.lang.ref.WeakReference

/**
 * API implementation class.
 */
internal class RegularPayment(
    private val context: Context,
    private val payer: Payer,
    private val merchant: Merchant,
    private val metricaSwitch: MetricaSwitch,
    private val environment: PaymentSdkEnvironment,
    private val additionalSettings: AdditionalSettings,
    private val consoleLoggingMode: ConsoleLoggingMode
) : PaymentKit {

    /**
     * This field is the strong reference that keeps the storage alive, because init hands the
     * holder only a WeakReference; once this object is unreachable, the holder's reference may be
     * cleared.
     */
    private var preparedCardsStorage = PreparedCardsStorage()

    /**
     * Built on the first access to any model below, not in the constructor, so no dependency graph
     * is created for callers that only build Intents. Kotlin's default lazy is synchronized, so
     * concurrent first calls still build one component.
     */
    private val baseComponent by lazy {
        DaggerBaseComponent.builder()
            .baseModule(
                BaseModule.Builder()
                    .context(context)
                    .payer(payer)
                    .merchant(merchant)
                    .additionalSettings(additionalSettings)
                    .environment(environment)
                    .consoleLoggingMode(consoleLoggingMode)
                    .build()
            )
            .build()
    }

    /**
     * Like the other models below, this is fetched from baseComponent on first use and then reused
     * for the life of this object.
     */
    private val historyService: HistoryModel by lazy {
        baseComponent.historyModel()
    }

    private val paymentMethodsListModel: PaymentMethodsListModel by lazy {
        baseComponent.paymentMethodsListModel()
    }

    private val cardBindingModel: CardBindingModel by lazy {
        baseComponent.cardBindingModel()
    }

    private val googlePayBindingModel: GooglePayBindingModel by lazy {
        baseComponent.googlePayBindingModel()
    }

    /**
     * Unlike the other models, this is constructed here from the context and the component's
     * library build config rather than taken directly from the component.
     */
    private val googlePayAvailabilityChecker: GooglePaymentModel.AvailabilityChecker by lazy {
        GooglePaymentModel.AvailabilityChecker(
            context,
            baseComponent.libraryBuildConfig()
        )
    }

    /**
     * Runs in this order on every construction: credential check (debug only), flag
     * initialisation, then storage registration; a failed check throws before flags or storage are
     * touched.
     */
    init {
        // The check runs only in debug environments; elsewhere, missing or partial credentials are
        // accepted here unchanged.
        if (environment.isDebug) {
            val oauthToken = payer.oauthToken
            val uid = payer.uid

            // Either both credentials are given or neither is
            val result =
                if (oauthToken.isNullOrEmpty() && uid.isNullOrEmpty()) {
                    // Neither credential given is accepted and yields no error, so construction
                    // continues.
                    R.style.resultValue(null)
                } else if (oauthToken.isNullOrEmpty()) {
                    // Example: oauthToken "" and uid "42" reach this branch; a
                    // fieldMissing("Oauth") error is logged and becomes the result that the check
                    // below turns into an exception.
                    val error = MobileBackendInvalidAuthorizationError.fieldMissing("Oauth")
                    ErrorLogger.log(error.message)
                    R.style.resultError(error)
                } else if (uid.isNullOrEmpty()) {
                    val error = MobileBackendInvalidAuthorizationError.fieldMissing("Uid")
                    ErrorLogger.log(error.message)
                    R.style.resultError(error)
                } else {
                    R.style.resultValue(AuthorizationData(oauthToken, uid))
                }
            // Any error outcome is rethrown as IllegalArgumentException carrying the error's
            // message, so the constructor fails instead of returning a half-configured instance.
            if (result.isError) {
                throw IllegalArgumentException(result.getError().message.toString())
            }
        }

        XFlagsInit(context, environment).initFlags()

        PreparedCardsStorageHolder.registerStorageRef(WeakReference(preparedCardsStorage))
    }

    @Throws(InterruptedException::class)
    override fun bindGoogleToken(googlePayToken: GooglePayToken, orderTag: String): Result<GooglePayTrustMethod> {
        // Blocks the calling thread until binding completes. The event is reported after the call
        // whether the Result is success or error, but not if the call throws InterruptedException.
        val result = googlePayBindingModel.bindGooglePayToken(googlePayToken, orderTag)
        Analytics.events.event(ApiMethodNameForAnalytics.BIND_GOOGLE_TOKEN).report()
        return result
    }

    override fun <T : BindCardActivity> createBindCardIntent(activityClass: Class<in T>): Intent {
        // Carries the shared session extras: payer, merchant, environment, metrica switch,
        // additional settings and console logging mode. The metrica switch travels as its enum
        // ordinal, so the reader must decode it with the same constant order. Each `as Parcelable`
        // cast selects the Parcelable putExtra overload and throws ClassCastException at runtime
        // if the value is not Parcelable.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYER_DATA", payer)
            .putExtra("com.yandex.payment.sdk.network.extra.MERCHANT_DATA", merchant)
            .putExtra("com.yandex.payment.sdk.network.extra.ENVIRONMENT", environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.network.extra.METRICA_SWITCH", metricaSwitch.ordinal)
            .putExtra("com.yandex.payment.sdk.extra.ADDITIONAL_SETTINGS", additionalSettings)
            .putExtra("com.yandex.payment.sdk.extra.CONSOLE_LOGGING_MODE", consoleLoggingMode as Parcelable)
        // Reported when the Intent is built, not when the activity starts, so it is counted even
        // if the caller never launches the Intent.
        Analytics.events.event(ApiMethodNameForAnalytics.CARD_BIND).report()
        return intent
    }

    override fun <T : BindGooglePayActivity> createBindGooglePayIntent(
        order: OrderDetails,
        activityClass: Class<in T>
    ): Intent {
        // Carries the same session extras as card binding, plus the order details.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.ORDER_DATA", order)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYER_DATA", payer)
            .putExtra("com.yandex.payment.sdk.network.extra.MERCHANT_DATA", merchant)
            .putExtra("com.yandex.payment.sdk.network.extra.ENVIRONMENT", environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.network.extra.METRICA_SWITCH", metricaSwitch.ordinal)
            .putExtra("com.yandex.payment.sdk.extra.ADDITIONAL_SETTINGS", additionalSettings)
            .putExtra("com.yandex.payment.sdk.extra.CONSOLE_LOGGING_MODE", consoleLoggingMode as Parcelable)
        Analytics.events.event(ApiMethodNameForAnalytics.BIND_GOOGLE_PAY).report()
        return intent
    }

    override fun <T : PreselectActivity> createContinuePaymentIntent(
        token: PaymentToken,
        orderTag: String?,
        activityClass: Class<in T>
    ): Intent {
        // Carries only the token and tag, none of the session extras. A null orderTag is still
        // stored under its key as a null String.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYMENT_TOKEN", token)
            .putExtra("com.yandex.payment.sdk.network.extra.ORDER_TAG", orderTag)
        // The event records the raw token string alongside the call name.
        Analytics.events
            .event(ApiMethodNameForAnalytics.CONTINUE_PAYMENT)
            .apply { this.token = token.token }
            .report()
        return intent
    }

    override fun <T : PreselectActivity> createFailedPaymentIntent(
        error: PaymentTokenError,
        activityClass: Class<in T>
    ): Intent {
        // Carries only the error, with no session extras.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYMENT_TOKEN_ERROR", error as Parcelable)
        Analytics.events.event(ApiMethodNameForAnalytics.FAILED_PAYMENT).report()
        return intent
    }

    override fun <T : PaymentActivity> createFinishPaymentLoadingIntent(
        result: FinishPaymentResult?,
        activityClass: Class<in T>
    ): Intent {
        // The result may be null, but the final-state flag is always true, which marks this Intent
        // as the end of payment processing.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.EXTRA_PAYMENT_FINAL_STATE_RESULT", result)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYMENT_PROCESS_FINAL_STATE", true)
        Analytics.events.event(ApiMethodNameForAnalytics.FINISH_PAYMENT).report()
        return intent
    }

    override fun <T : PaymentActivity> createPaymentIntent(
        token: PaymentToken,
        orderTag: String?,
        option: PaymentOption?,
        activityClass: Class<in T>
    ): Intent {
        // Carries the session extras plus the token and tag. With no option, SELECTED_OPTION is
        // stored as null, so the receiver sees no preselected id.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYMENT_TOKEN", token)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYER_DATA", payer)
            .putExtra("com.yandex.payment.sdk.network.extra.MERCHANT_DATA", merchant)
            .putExtra("com.yandex.payment.sdk.network.extra.SELECTED_OPTION", option?.id)
            .putExtra("com.yandex.payment.sdk.network.extra.ORDER_TAG", orderTag)
            .putExtra("com.yandex.payment.sdk.network.extra.ENVIRONMENT", environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.network.extra.METRICA_SWITCH", metricaSwitch.ordinal)
            .putExtra("com.yandex.payment.sdk.extra.ADDITIONAL_SETTINGS", additionalSettings)
            .putExtra("com.yandex.payment.sdk.extra.CONSOLE_LOGGING_MODE", consoleLoggingMode as Parcelable)
        // Records both the option id (null when no option is given) and the token string.
        Analytics.events
            .event(ApiMethodNameForAnalytics.PAY)
            .apply {
                this.optionId = option?.id
                this.token = token.token
            }
            .report()
        return intent
    }

    override fun dismissPaymentInterface() {
        // The event is reported before the broadcast is sent. LocalBroadcastManager delivers only
        // to receivers registered through it in this process; if none are registered for this
        // action, nothing happens.
        Analytics.events.event(ApiMethodNameForAnalytics.DISMISS).report()
        val intent = Intent("com.yandex.payment.sdk.ui.notification.DISMISS_PAYMENT_INTERFACE")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun <T : BindCardActivity> createPrepareCardIntent(activityClass: Class<in T>): Intent {
        // Same extras as card binding, plus PREPARE_CARD_ONLY set to true.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYER_DATA", payer)
            .putExtra("com.yandex.payment.sdk.network.extra.MERCHANT_DATA", merchant)
            .putExtra("com.yandex.payment.sdk.network.extra.ENVIRONMENT", environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.network.extra.PREPARE_CARD_ONLY", true)
            .putExtra("com.yandex.payment.sdk.network.extra.METRICA_SWITCH", metricaSwitch.ordinal)
            .putExtra("com.yandex.payment.sdk.extra.ADDITIONAL_SETTINGS", additionalSettings)
            .putExtra("com.yandex.payment.sdk.extra.CONSOLE_LOGGING_MODE", consoleLoggingMode as Parcelable)
        Analytics.events.event(ApiMethodNameForAnalytics.PREPARE_CARD).report()
        return intent
    }

    @Throws(InterruptedException::class)
    override fun isGooglePayAvailable(): Boolean {
        // Blocks until the availability check resolves. Any error result is reported as false, so
        // callers cannot tell "unavailable" from "check failed".
        return when (val result = googlePayAvailabilityChecker.isAvailable().blockingResult()) {
            is Result.Error -> false
            is Result.Success -> result.value
        }
    }

    @Throws(InterruptedException::class)
    override fun isPaymentMethodVerified(identifier: String): Result<Boolean> {
        // Delegates to the card-binding model. Failures come back inside the Result rather than
        // being thrown; only InterruptedException escapes.
        return cardBindingModel.isVerified(identifier = identifier)
    }

    @Throws(InterruptedException::class)
    override fun paymentOptions(): Result<List<PaymentOption>> {
        // Delegates to the payment-methods model, with errors returned in the Result rather than
        // thrown.
        return paymentMethodsListModel.getPaymentOptions()
    }

    @Throws(InterruptedException::class)
    override fun purchasesHistory(query: HistoryQuery): Result<List<HistoryItem>> {
        // Delegates to the history model; the query is passed through unchanged.
        return historyService.history(query = query)
    }

    override fun <T : PaymentActivity> createPaymentIntent(
        token: PaymentToken,
        option: PaymentOption?,
        activityClass: Class<in T>
    ): Intent {
        // Overload without a tag: it passes null as orderTag, so the Intent and the PAY event
        // match those of the full overload.
        return createPaymentIntent(token, null, option, activityClass)
    }

    override fun <T : PreselectActivity> createSelectAndPayMethodIntent(
        optionId: String?,
        activityClass: Class<in T>
    ): Intent {
        // Builds on the plain select Intent, so one call reports two events: SELECT from
        // createSelectMethodIntent, then SELECT_AND_PAY. A null optionId is stored as a null
        // default option id.
        val intent = createSelectMethodIntent(activityClass)
            .putExtra("com.yandex.payment.sdk.extra.START_PAYMENT_AFTER_SELECT", true)
            .putExtra("com.yandex.payment.sdk.network.extra.DEFAULT_PAYMENT_OPTION_ID", optionId)
        Analytics.events.event(ApiMethodNameForAnalytics.SELECT_AND_PAY)
            .apply { this.optionId = optionId }
            .report()
        return intent
    }

    override fun <T : PreselectActivity> createSelectMethodIntent(
        activityClass: Class<in T>
    ): Intent {
        // Carries only the session extras, with no options, so the choice of options is left to
        // the preselect screen.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYER_DATA", payer)
            .putExtra("com.yandex.payment.sdk.network.extra.MERCHANT_DATA", merchant)
            .putExtra("com.yandex.payment.sdk.network.extra.ENVIRONMENT", environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.network.extra.METRICA_SWITCH", metricaSwitch.ordinal)
            .putExtra("com.yandex.payment.sdk.extra.ADDITIONAL_SETTINGS", additionalSettings)
            .putExtra("com.yandex.payment.sdk.extra.CONSOLE_LOGGING_MODE", consoleLoggingMode as Parcelable)
        Analytics.events.event(ApiMethodNameForAnalytics.SELECT).report()
        return intent
    }

    override fun <T : PreselectActivity> createSelectMethodIntent(
        providedOptions: List<PaymentOption>,
        activityClass: Class<in T>
    ): Intent {
        // The same session extras as above, plus the caller's options converted to an array; an
        // empty list produces an empty array, not a missing extra.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYER_DATA", payer)
            .putExtra("com.yandex.payment.sdk.network.extra.MERCHANT_DATA", merchant)
            .putExtra("com.yandex.payment.sdk.network.extra.ENVIRONMENT", environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.network.extra.METRICA_SWITCH", metricaSwitch.ordinal)
            .putExtra("com.yandex.payment.sdk.extra.ADDITIONAL_SETTINGS", additionalSettings)
            .putExtra("com.yandex.payment.sdk.extra.CONSOLE_LOGGING_MODE", consoleLoggingMode as Parcelable)
            .putExtra("com.yandex.payment.sdk.extra.PRESELECT_PROVIDED_PAYMENT_OPTIONS", providedOptions.toTypedArray())
        Analytics.events.event(ApiMethodNameForAnalytics.SELECT).report()
        return intent
    }

    override fun <T : PreselectActivity> createUpdatePreselectOptionsIntent(
        availableOptions: List<PaymentOption>,
        activityClass: Class<in T>
    ): Intent {
        // Carries only the new options, under the same key that the provided-options select Intent
        // uses.
        val intent = Intent(context, activityClass)
            .putExtra(
                "com.yandex.payment.sdk.extra.PRESELECT_PROVIDED_PAYMENT_OPTIONS",
                availableOptions.toTypedArray()
            )
        Analytics.events.event(ApiMethodNameForAnalytics.UPDATE_SELECT_OPTIONS).report()
        return intent
    }

    override fun <T : PreselectActivity> createUpdatePreselectButtonStateIntent(
        state: PreselectButtonState,
        activityClass: Class<in T>
    ): Intent {
        // Carries only the button state, with no session extras.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PRESELECT_BUTTON_STATE", state)
        Analytics.events.event(ApiMethodNameForAnalytics.UPDATE_SELECT_BUTTON).report()
        return intent
    }

    override fun <T : BindCardActivity> createVerifyCardIntent(
        cardId: String,
        activityClass: Class<in T>
    ): Intent {
        // Session extras plus the id of the card to verify.
        val intent = Intent(context, activityClass)
            .putExtra("com.yandex.payment.sdk.network.extra.PAYER_DATA", payer)
            .putExtra("com.yandex.payment.sdk.network.extra.MERCHANT_DATA", merchant)
            .putExtra("com.yandex.payment.sdk.network.extra.ENVIRONMENT", environment as Parcelable)
            .putExtra("com.yandex.payment.sdk.network.extra.METRICA_SWITCH", metricaSwitch.ordinal)
            .putExtra("com.yandex.payment.sdk.network.extra.VERIFY_CARD_ID", cardId)
            .putExtra("com.yandex.payment.sdk.extra.ADDITIONAL_SETTINGS", additionalSettings)
            .putExtra("com.yandex.payment.sdk.extra.CONSOLE_LOGGING_MODE", consoleLoggingMode as Parcelable)
        Analytics.events.event(ApiMethodNameForAnalytics.VERIFY_CARD).report()
        return intent
    }

    override fun updateTheme(theme: Theme) {
        // A global, not a field of this instance, so the theme change reaches every activity that
        // reads GlobalTheme, whichever RegularPayment created it.
        GlobalTheme.value = theme
    }

    override fun updateTextProvider(textProvider: TextProvider) {
        // Replaces the process-wide provider held by TextProviderHolder; no event is reported.
        TextProviderHolder.setTextProvider(textProvider)
    }
}
