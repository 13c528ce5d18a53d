/*
 * Declares a dependency-injection component for the payment API, annotated with the ApiScope
 * scope. It exposes a raw payment-methods provider, a Google Pay API, a card-binding
 * implementation, and a builder for PayingComponent. Its nested Builder collects context,
 * environment, merchant, payer, Google Pay, callback, logging and feature settings, then produces
 * the component.
 */
package com.yandex.payment.sdk.api.di;

import android.content.Context;

import com.yandex.payment.sdk.PaymentSdkEnvironment;
import com.yandex.payment.sdk.api.PaymentApi;
import com.yandex.payment.sdk.api.di.scopes.ApiScope;
import com.yandex.payment.sdk.api.impl.BindApiImpl;
import com.yandex.payment.sdk.api.types.GooglePayHandler;
import com.yandex.payment.sdk.api.types.PaymentCallbacks;
import com.yandex.payment.sdk.model.data.AppInfo;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.model.data.GooglePayDirectData;
import com.yandex.payment.sdk.model.data.GooglePayGatewayData;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PersonalInfoConfig;
import com.yandex.xplat.payment.sdk.RawPaymentMethodsProvider;

@ApiScope
public interface ApiComponent {

    RawPaymentMethodsProvider rawPaymentMethodsProvider();

    PayingComponent.Builder getPayingComponentBuilder();

    PaymentApi.GooglePayApi googlePayApi();

    BindApiImpl bindApi();

    /**
     * Each setter returns the same Builder, so calls can be chained; the settings are supplied
     * before build() is called.
     */
    interface Builder {
        Builder context(Context context);

        Builder environment(PaymentSdkEnvironment environment);

        Builder merchant(Merchant merchant);

        Builder payer(Payer payer);

        Builder googlePayGatewayData(GooglePayGatewayData data);

        Builder googlePayDirectData(GooglePayDirectData data);

        Builder googlePayHandler(GooglePayHandler googlePayHandler);

        /**
         * The flags here and below are plain booleans, so each one is either on or off, with no
         * unset third state.
         */
        Builder enableCashPayments(boolean value);

        Builder paymentCallbacks(PaymentCallbacks paymentCallbacks);

        Builder appInfo(AppInfo appInfo);

        Builder consoleLoggingMode(ConsoleLoggingMode consoleLoggingMode);

        Builder useBindingV2(boolean value);

        Builder regionId(int regionId);

        Builder forceCVV(boolean value);

        Builder personalInfoConfig(PersonalInfoConfig config);

        Builder exchangeOauthToken(boolean value);

        /**
         * Returns the component assembled from the values given to the setters above.
         */
        ApiComponent build();
    }
}
