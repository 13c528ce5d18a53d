/*
 * Keeps the application context of any given context, plus the environment and logging mode, and
 * passes all three to each PaymentApi.Builder that createBuilder returns.
 */
package com.yandex.payment.sdk.api

import android.content.Context
import com.yandex.payment.sdk.PaymentSdkEnvironment
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode

/**
 * Creates [PaymentApi.Builder] instances bound to the application context.
 */
public class PaymentInitFactory(
    context: Context,
    private val environment: PaymentSdkEnvironment = PaymentSdkEnvironment.PRODUCTION,
    private val consoleLoggingMode: ConsoleLoggingMode = ConsoleLoggingMode.AUTOMATIC
) {

    /**
     * Holding the application context rather than the caller's context keeps the factory from
     * holding on to an activity passed in.
     */
    private val appContext = context.applicationContext

    public fun createBuilder(): PaymentApi.Builder =
        PaymentApi.Builder(appContext, environment, consoleLoggingMode)

    /**
     * Not implemented yet: always throws [NotImplementedError].
     */
    public fun setupAsync(
        clientToken: String,
        onSuccess: (() -> Unit)? = null
    ) {
        TODO("Not yet implemented")
    }
}
