/*
 * Offers a single top-level call that builds a PaymentFactory from the given context, Metrica mode
 * and environment, with console logging fixed to AUTOMATIC. It then returns that factory's
 * createPaymentKit result, leaving the theme at its default. From Java it is reached on the
 * PaymentFactoryKt class.
 */
@file:JvmName("PaymentFactoryKt")

package com.yandex.payment.sdk

import android.content.Context
import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode
import com.yandex.payment.sdk.model.data.Merchant
import com.yandex.payment.sdk.model.data.Payer

fun createPaymentKit(
    context: Context,
    payer: Payer,
    merchant: Merchant,
    standaloneMetrica: MetricaSwitch = MetricaSwitch.DEPENDENT,
    environment: PaymentSdkEnvironment = PaymentSdkEnvironment.PRODUCTION,
    additionalSettings: AdditionalSettings = AdditionalSettings.Builder().build()
): PaymentKit {
    // Each call builds a new factory, so MetricaLogger.setup and the Analytics params update run
    // again every time.
    return PaymentFactory.Builder()
        .setContext(context)
        .setStandaloneMetrica(standaloneMetrica)
        .setEnvironment(environment)
        .setConsoleLoggingMode(ConsoleLoggingMode.AUTOMATIC)
        .build()
        .createPaymentKit(payer, merchant, additionalSettings)
}
