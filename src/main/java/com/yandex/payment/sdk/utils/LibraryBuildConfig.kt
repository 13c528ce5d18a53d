/*
 * Maps the chosen PaymentSdkEnvironment to the backend addresses, the card-binding key resource
 * and the fixed polling and network settings. Every environment-dependent getter is an exhaustive
 * when over the enum, so adding an environment value stops compilation until each getter handles
 * it. The getters are recomputed on each read and keep no state besides environment.
 */
package com.yandex.payment.sdk.utils

import com.yandex.payment.sdk.PaymentSdkEnvironment
import com.yandex.payment.sdk.R
import lib.shared.core.config.build.BuildConfig
import java.net.URL

internal class LibraryBuildConfig(val environment: PaymentSdkEnvironment) {
    companion object {
        private const val SANDBOX_DIEHARD_BACKEND = "https://sandbox-card-api.example:8043/api/"
    }

    val metricaAPIKey: String
        get() = "<METRICA_API_KEY>"

    /**
     * Raw resource id of the card-binding key: production has its own key, the three remote test
     * environments share the debug key, and local testing has its own.
     */
    val cardBindingKeyId: Int
        get() = when (environment) {
            PaymentSdkEnvironment.PRODUCTION -> R.raw.paymentsdk_bindings_key_release
            PaymentSdkEnvironment.TESTING, PaymentSdkEnvironment.CROWDTESTING, PaymentSdkEnvironment.MIMINOTESTING -> R.raw.paymentsdk_bindings_key_debug
            PaymentSdkEnvironment.LOCALTESTING -> R.raw.paymentsdk_bindings_key_localdebug
        }

    val paymentsSDKBackendURL: String
        get() = when (environment) {
            PaymentSdkEnvironment.PRODUCTION -> "https://payment-api.example/v1/"
            PaymentSdkEnvironment.TESTING -> "https://payment-api-test.example/v1/"
            PaymentSdkEnvironment.CROWDTESTING -> "https://payment-api-crowdtest.example/v1/"
            PaymentSdkEnvironment.MIMINOTESTING -> "https://payment-api-mimino.example/v1/"
            PaymentSdkEnvironment.LOCALTESTING -> "http://127.0.0.1:8080/mobpayment/v1/"
        }

    /**
     * Exposed as a function, so the URL object is built on each invocation rather than when the
     * property is read, and a malformed address would throw only at that call.
     */
    val diehardBackendURLProvider: () -> URL
        get() = provider@{
            when (environment) {
                PaymentSdkEnvironment.PRODUCTION -> {
                    // In production, the sandbox build flavor sends card calls to the sandbox
                    // host, and any other flavor goes to the production card host.
                    if (BuildConfig.FLAVOR == "sandbox") {
                        URL(SANDBOX_DIEHARD_BACKEND)
                    } else {
                        URL("https://card-api.example/api/")
                    }
                }
                PaymentSdkEnvironment.TESTING -> {
                    URL("https://card-api-test.example/api/")
                }
                PaymentSdkEnvironment.CROWDTESTING -> {
                    URL("https://card-api-crowdtest.example/api/")
                }
                PaymentSdkEnvironment.MIMINOTESTING -> {
                    // Uses the same card host as TESTING.
                    URL("https://card-api-test.example/api/")
                }
                PaymentSdkEnvironment.LOCALTESTING -> {
                    URL("http://127.0.0.1:8080/diehard/api/")
                }
            }
        }

    val pollingIntervalMs: Long
        get() = 1000

    val pollingTimeoutMs: Long
        get() = 0

    val isGPayTesting: Boolean
        get() = environment != PaymentSdkEnvironment.PRODUCTION

    val networkConnectionTimeoutSec: Long
        get() = 30

    val networkConnectionReadTimeoutSec: Long
        get() = 30

    val networkConnectionWriteTimeoutSec: Long
        get() = 30
}
