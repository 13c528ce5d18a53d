/*
 * Builds the two backend API clients used for payments: one for the mobile backend and one for the
 * Diehard backend. Each builder makes a NetworkConfig from the environment and console logging
 * mode and wraps it in a DefaultNetwork aimed at the configured backend. It then stacks a
 * NetworkIntermediate with interceptors and a NetworkService with a JSON serializer and a result
 * handler. Every call builds fresh objects, and the two clients share nothing.
 */
package com.yandex.payment.sdk.model

import android.content.Context
import com.yandex.passport.R
import com.yandex.payment.sdk.PaymentSdkEnvironment
import com.yandex.payment.sdk.model.data.AdditionalSettings
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode
import com.yandex.payment.sdk.model.data.Merchant
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.utils.LibraryBuildConfig
import com.yandex.payment.sdk.utils.StethoProxyRealImpl
import com.yandex.xplat.common.DefaultNetwork
import com.yandex.xplat.common.DefaultNetworkUrlProvider
import com.yandex.xplat.common.NetworkIntermediate
import com.yandex.xplat.payment.sdk.ClientPlatform
import com.yandex.xplat.payment.sdk.MobileBackendApi
import com.yandex.xplat.payment.sdk.MobileBackendNetworkInterceptor
import com.yandex.xplat.payment.sdk.NetworkService
import lib.yandex.xplat.common.JsonSerializer
import lib.yandex.xplat.common.NetworkConfig
import lib.yandex.xplat.payment.sdk.DiehardBackendApi
import lib.yandex.xplat.payment.sdk.ErrorProcessor
import lib.yandex.xplat.payment.sdk.ForceCvvInterceptor
import lib.yandex.xplat.payment.sdk.MobileBackendResponseHandler
import lib.yandex.xplat.payment.sdk.PassportTokenInterceptor
import lib.yandex.xplat.payment.sdk.PlatformVersionInterceptor
import java.net.URL

/**
 * Returns a mobile backend client whose requests pass through authorization, platform version,
 * force-CVV and passport token interceptors.
 */
fun buildMobileBackendApi(
    context: Context,
    payer: Payer,
    merchant: Merchant,
    additionalSettings: AdditionalSettings,
    config: LibraryBuildConfig,
    consoleLoggingMode: ConsoleLoggingMode
): MobileBackendApi {
    // Console logging turns on only when the logging mode allows it for this environment. The
    // boolean passed in is true only for the TESTING environment. The network-level list is empty
    // because interceptors are added later by NetworkIntermediate.
    val networkConfig = NetworkConfig(
            consoleLoggingMode.isConsoleLoggingEnabled(config.environment),
            R.style.createEnvironmentSettings(config.environment == PaymentSdkEnvironment.TESTING),
            listOf(),
            StethoProxyRealImpl.getInstance(),
            null
    )
    // URL throws MalformedURLException if paymentsSDKBackendURL is not a valid URL, so a bad
    // config fails here, at build time.
    val network = DefaultNetwork(
        DefaultNetworkUrlProvider(
            URL(config.paymentsSDKBackendURL)
        ),
        networkConfig,
        JsonSerializer()
    )

    return MobileBackendApi(
        NetworkService(
            NetworkIntermediate(
                network,
                listOf(
                    MobileBackendNetworkInterceptor({
                        // This call sits inside a lambda, so the provider is created and
                        // resolveAuthorization runs only when the interceptor invokes the lambda,
                        // not when the client is built.
                        MobileBackendAuthorizationProvider(
                            context,
                            payer,
                            additionalSettings.exchangeOauthToken,
                            config.environment.isDebug
                        ).resolveAuthorization()
                    }, merchant.serviceToken),
                    PlatformVersionInterceptor(
                        ClientPlatform.android, "2.10.0"
                    ),
                    ForceCvvInterceptor(additionalSettings.forceCVV),
                    PassportTokenInterceptor(additionalSettings.passportToken)
                )
            ),
            JsonSerializer(),
            MobileBackendResponseHandler()
        )
    )
}

/**
 * Builds the Diehard client the same way, but with a smaller interceptor chain and a different
 * result handler.
 */
fun buildDiehardBackendApi(
    config: LibraryBuildConfig,
    additionalSettings: AdditionalSettings,
    consoleLoggingMode: ConsoleLoggingMode
): DiehardBackendApi {
    val networkConfig = NetworkConfig(
            consoleLoggingMode.isConsoleLoggingEnabled(config.environment),
            R.style.createEnvironmentSettings(config.environment == PaymentSdkEnvironment.TESTING),
            listOf(),
            StethoProxyRealImpl.getInstance(),
            null
    )
    // The URL provider comes ready-made from config rather than being built from a URL string.
    val network = DefaultNetwork(
        config.diehardBackendURLProvider,
        networkConfig,
        JsonSerializer()
    )

    // Only the passport token interceptor is applied here, and ErrorProcessor takes the place of
    // MobileBackendResponseHandler.
    return DiehardBackendApi(
        NetworkService(
            NetworkIntermediate(
                network,
                listOf(
                    PassportTokenInterceptor(additionalSettings.passportToken)
                )
            ),
            JsonSerializer(),
            ErrorProcessor()
        )
    )
}
