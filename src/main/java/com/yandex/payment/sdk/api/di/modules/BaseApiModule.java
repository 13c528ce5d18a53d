/*
 * Builds the payment SDK's API-level objects from configuration values, and every method is marked
 * with @ApiScope. A PaymentSdkEnvironment becomes a LibraryBuildConfig. That config, together with
 * AdditionalSettings and the console logging mode, feeds the Diehard and mobile backend API
 * builders and the check-payment polling config. The mobile backend API and a composite
 * payment-methods decorator are then joined into a RawPaymentMethodsProvider. The
 * enableCashPayments flag reaches two places: the AdditionalSettings it is copied into and the
 * CashPaymentsDecorator in the decorator chain.
 */
package com.yandex.payment.sdk.api.di.modules;

import android.content.Context;

import com.yandex.payment.sdk.PaymentSdkEnvironment;
import com.yandex.payment.sdk.api.di.scopes.ApiScope;
import com.yandex.payment.sdk.model.APIBuilderKt;
import com.yandex.payment.sdk.model.DefaultPaymentMethodsDecorator;
import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.AppInfo;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.model.data.GooglePayDirectData;
import com.yandex.payment.sdk.model.data.GooglePayGatewayData;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PersonalInfoConfig;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.MobileBackendApi;
import com.yandex.xplat.payment.sdk.PaymentMethodsCompositeDecorator;
import com.yandex.xplat.payment.sdk.RawPaymentMethodsProvider;

import lib.xplat.core.payment.sdk.CashPaymentsDecorator;
import lib.xplat.core.payment.sdk.CheckPaymentPollingConfig;
import lib.xplat.core.payment.sdk.DiehardBackendApi;
import lib.xplat.core.payment.sdk.PaymentMethodsDecorator;

public final class BaseApiModule {
    /**
     * Wraps the environment in a LibraryBuildConfig. That config is an input to the backend APIs,
     * the polling config and, in BindModule, the card data cipher.
     */
    @ApiScope
    public final LibraryBuildConfig provideLibraryBuildConfig(PaymentSdkEnvironment environment) {
        return new LibraryBuildConfig(environment);
    }

    /**
     * Copies all eight arguments into one AdditionalSettings through its builder. Nothing is
     * checked or defaulted here, so the gateway, direct, personal-info and app-info values reach
     * the builder exactly as passed.
     */
    @ApiScope
    public final AdditionalSettings provideAdditionalSettings(boolean exchangeOauthToken,
                                                 int regionId,
                                                 GooglePayGatewayData googlePayGatewayData,
                                                 GooglePayDirectData googlePayDirectData,
                                                 boolean forceCVV,
                                                 boolean enableCashPayments,
                                                 PersonalInfoConfig personalInfoConfig,
                                                 AppInfo appInfo) {
        return new AdditionalSettings.Builder()
                .setExchangeOauthToken(exchangeOauthToken)
                .setRegionId(regionId)
                .setGooglePayGatewayData(googlePayGatewayData)
                .setGooglePayDirectData(googlePayDirectData)
                .setForceCVV(forceCVV)
                .setEnableCashPayments(enableCashPayments)
                .setPersonalInfoConfig(personalInfoConfig)
                .setAppInfo(appInfo).build();
    }

    /**
     * The build config, settings and logging mode are also inputs of provideMobileBackendApi, so a
     * change to any of them affects both backend APIs.
     */
    @ApiScope
    public final DiehardBackendApi provideDiehardBackendApi(LibraryBuildConfig libraryBuildConfig,
                                               AdditionalSettings additionalSettings,
                                               ConsoleLoggingMode consoleLoggingMode) {
        return APIBuilderKt.buildDiehardBackendApi(libraryBuildConfig,
                additionalSettings,
                consoleLoggingMode);
    }

    /**
     * Unlike the Diehard builder, this one also needs the Android context, payer and merchant.
     * They are passed in the same order as this method's parameters.
     */
    @ApiScope
    public final MobileBackendApi provideMobileBackendApi(Context context,
                                             Payer payer,
                                             Merchant merchant,
                                             AdditionalSettings additionalSettings,
                                             LibraryBuildConfig libraryBuildConfig,
                                             ConsoleLoggingMode consoleLoggingMode) {
        return APIBuilderKt.buildMobileBackendApi(context,
                payer,
                merchant,
                additionalSettings,
                libraryBuildConfig,
                consoleLoggingMode);
    }

    @ApiScope
    public final CheckPaymentPollingConfig provideCheckPaymentPollingConfig(LibraryBuildConfig config) {
        // Example: a timeout of 30000 is kept, while 0 gives the config a null timeout. The
        // interval is passed through unchanged in both cases. The timeout is unboxed before the
        // comparison, so the getter must return a non-null Long.
        final Long pollingTimeoutMs = config.getPollingTimeoutMs();
        // A zero timeout is passed on as null
        return new CheckPaymentPollingConfig(
                pollingTimeoutMs.longValue() != 0L ? pollingTimeoutMs : null, config.getPollingIntervalMs());
    }

    /**
     * Builds the decorator chain used by provideRawPaymentMethodsProvider. Google Pay availability
     * is handled through the default decorator's checker, and cash handling depends only on the
     * enableCashPayments flag.
     */
    @ApiScope
    public final PaymentMethodsDecorator providePaymentMethodsDecorator(Context context,
                                                           GooglePaymentModel.AvailabilityChecker googlePayAvailabilityChecker,
                                                           boolean enableCashPayments) {
        PaymentMethodsCompositeDecorator decorator = new PaymentMethodsCompositeDecorator();
        // The default decorator is added before the cash decorator, so the composite holds them in
        // that sequence. Swapping these two lines changes that sequence.
        decorator.addDecorator(new DefaultPaymentMethodsDecorator(context, googlePayAvailabilityChecker));
        decorator.addDecorator(new CashPaymentsDecorator(enableCashPayments));

        return decorator;
    }

    /**
     * Joins the results of provideMobileBackendApi and providePaymentMethodsDecorator into the
     * final object this module builds.
     */
    @ApiScope
    public final RawPaymentMethodsProvider provideRawPaymentMethodsProvider(MobileBackendApi mobileBackendApi,
                                                               PaymentMethodsDecorator paymentMethodsDecorator) {
        return new RawPaymentMethodsProvider(mobileBackendApi, null, paymentMethodsDecorator);
    }
}
