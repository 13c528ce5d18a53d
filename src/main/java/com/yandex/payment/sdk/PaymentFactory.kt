/*
 * Keeps the context, Metrica mode, environment and console logging mode collected by Builder, and
 * sets up MetricaLogger when the factory is constructed. createPaymentKit writes the payer uid and
 * merchant service token into the shared Analytics params, then builds a RegularPayment and
 * applies the theme. setupAsyncPaymentKit fetches XFlags, either with a uuid the caller supplies
 * or with one obtained from Metrica startup identifiers through IdsCallback. Builder needs a
 * context before build.
 */
package com.yandex.payment.sdk

import android.content.Context
import com.yandex.metrica.IIdentifierCallback
import com.yandex.metrica.YandexMetricaInternal
import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode
import com.yandex.payment.sdk.model.data.Merchant
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.ui.DefaultTheme
import com.yandex.payment.sdk.ui.Theme
import com.yandex.payment.sdk.utils.LibraryBuildConfig
import com.yandex.payment.sdk.xflags.XFlagsInit
import shared.platform.core.analytics.events.Analytics
import shared.platform.core.logging.ErrorLogger

/**
 * Builds [PaymentKit] instances. Use [Builder] class to create it.
 */

class PaymentFactory private constructor(
    private val context: Context,
    private val standaloneMetrica: MetricaSwitch,
    private val environment: PaymentSdkEnvironment,
    private val consoleLoggingMode: ConsoleLoggingMode
) {
    /**
     * This runs on every construction, so each build() call repeats MetricaLogger.setup with that
     * factory's settings.
     */
    init {
        MetricaLogger.setup(
            standaloneMetrica,
            LibraryBuildConfig(environment),
            context,
            consoleLoggingMode
        )
    }

    fun createPaymentKit(
        payer: Payer,
        merchant: Merchant,
        additionalSettings: AdditionalSettings = AdditionalSettings.Builder().build(),
        theme: Theme = DefaultTheme.LIGHT
    ): PaymentKit {
        // Analytics.params is reached through the class rather than an instance, so these fields
        // are overwritten on each createPaymentKit call and the latest payer and merchant win.
        val params = Analytics.params
        params.uid = payer.uid
        params.serviceToken = merchant.serviceToken

        // The kit receives the application-level context, not whatever context the factory was
        // given.
        val paymentKit = RegularPayment(
            context.applicationContext, payer, merchant, standaloneMetrica, environment,
                additionalSettings, consoleLoggingMode)
        // The theme is applied after construction, and it defaults to DefaultTheme.LIGHT when the
        // caller omits it.
        paymentKit.updateTheme(theme)

        return paymentKit
    }

    fun setupAsyncPaymentKit(completion: (() -> Unit)? = null) {
        val applicationContext = context.applicationContext
        val env = environment
        // Returns at once, and completion runs later from IdsCallback rather than before this
        // method returns.
        YandexMetricaInternal.requestStartupIdentifiers(applicationContext, IdsCallback(applicationContext, env, completion))
    }

    fun setupAsyncPaymentKit(uuid: String, completion: (() -> Unit)? = null) {
        // This overload skips the Metrica identifier request because the caller already supplies
        // the uuid.
        XFlagsInit(context, environment).fetchFlags(uuid, completion)
    }

    /**
     * Receives the Metrica startup identifiers. When a uuid is present it hands completion to
     * fetchFlags. When no uuid arrives or the request fails, it calls completion itself so the
     * caller is not left waiting.
     */
    class IdsCallback(private val context: Context,
                      private val environment: PaymentSdkEnvironment,
                      private val completion: (() -> Unit)?) : IIdentifierCallback {
        override fun onReceive(ids: MutableMap<String, String>) {
            // A missing key gives null, which skips flag fetching entirely.
            val uuid = ids["yandex_mobile_metrica_uuid"]
            if (uuid != null) {
                XFlagsInit(context, environment).fetchFlags(uuid, completion)
            } else {
                completion?.invoke()
            }
        }
        /**
         * Logs the reason and invokes completion so the caller does not wait on it.
         */
        override fun onRequestError(reason: IIdentifierCallback.Reason) {
            ErrorLogger.log("Startup identifiers error: ${reason.name}")
            completion?.invoke()
        }
    }

    /**
     * The defaults are DEPENDENT Metrica, PRODUCTION environment and AUTOMATIC console logging.
     * Only the context must be set before build.
     */
    class Builder {
        private var context: Context? = null
        private var standaloneMetrica: MetricaSwitch = MetricaSwitch.DEPENDENT
        private var environment: PaymentSdkEnvironment = PaymentSdkEnvironment.PRODUCTION
        private var consoleLoggingMode: ConsoleLoggingMode =
            ConsoleLoggingMode.AUTOMATIC

        /**
         * Application context
         */
        fun setContext(context: Context): Builder {
            // Keeps the application context even when an Activity is passed in.
            this.context = context.applicationContext
            return this
        }

        /**
         * Indicates whether Metrica instance should be initialized by PaymentSDK or by hosting application (DEPENDENT)
         */
        fun setStandaloneMetrica(metricaSwitch: MetricaSwitch): Builder {
            this.standaloneMetrica = metricaSwitch
            return this
        }

        /**
         * SDK environment.
         */
        fun setEnvironment(environment: PaymentSdkEnvironment): Builder {
            this.environment = environment
            return this
        }

        /**
         * Log SDK messages to console.
         */
        fun setConsoleLoggingMode(consoleLoggingMode: ConsoleLoggingMode): Builder {
            this.consoleLoggingMode = consoleLoggingMode
            return this
        }

        fun build(): PaymentFactory {
            // Throws IllegalArgumentException if setContext was never called.
            val context = context
                ?: throw IllegalArgumentException("Provide application context")
            return PaymentFactory(
                context,
                standaloneMetrica,
                environment,
                consoleLoggingMode
            )
        }
    }
}
