/*
 * Builds two objects under PayingScope. The first is a BillingService made from payer, payment
 * token, order tag, both backend APIs, a PayBinding and a polling config. The second is a
 * PaymentRequestSynchronizer that takes that BillingService along with a SpasiboInformer, a
 * GooglePayWrapper, a request decorator and app info. Each method null-checks its object
 * parameters, converts app-level models with ModelBuilderKt helpers and returns a new instance.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.api.di.scopes.PayingScope;
import com.yandex.payment.sdk.api.impl.GooglePayWrapper;
import com.yandex.payment.sdk.model.ModelBuilderKt;
import com.yandex.payment.sdk.model.data.AppInfo;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PaymentToken;
import com.yandex.xplat.common.KromiseKt;
import com.yandex.xplat.payment.sdk.BillingService;
import com.yandex.xplat.payment.sdk.MobileBackendApi;
import com.yandex.xplat.payment.sdk.PaymentRequestSynchronizer;
import com.yandex.xplat.payment.sdk.SpasiboInformer;

import com.yandex.xplat.payment.api.DiehardBackendApi;
import com.yandex.xplat.payment.api.PayBinding;
import com.yandex.xplat.payment.api.PaymentRequestDecorator;
import com.yandex.xplat.payment.api.PollingConfig;

import kotlin.jvm.internal.Intrinsics;

public final class PayingModule {
    @PayingScope
    public final PaymentRequestSynchronizer providePaymentRequestSynchronizer(BillingService billingService, SpasiboInformer spasiboInformer, GooglePayWrapper googlePayWrapper, PaymentRequestDecorator decorator, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(billingService, "billingService");
        Intrinsics.checkNotNullParameter(spasiboInformer, "spasiboInformer");
        Intrinsics.checkNotNullParameter(googlePayWrapper, "googlePayWrapper");
        Intrinsics.checkNotNullParameter(decorator, "decorator");
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        // Only appInfo is converted, through toXInitializationParam. The two nulls and the false
        // are fixed arguments, so no caller input reaches those constructor positions.
        return new PaymentRequestSynchronizer(billingService, spasiboInformer, googlePayWrapper, null, null, decorator, ModelBuilderKt.toXInitializationParam(appInfo), false);
    }

    @PayingScope
    public final BillingService provideBillingService(Payer payer, PaymentToken paymentToken, String orderTag, DiehardBackendApi diehardBackendApi, MobileBackendApi mobileBackendApi, PayBinding payBinding, PollingConfig pollingConfig) {
        Intrinsics.checkNotNullParameter(payer, "payer");
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        Intrinsics.checkNotNullParameter(diehardBackendApi, "diehardBackendApi");
        Intrinsics.checkNotNullParameter(mobileBackendApi, "mobileBackendApi");
        Intrinsics.checkNotNullParameter(payBinding, "payBinding");
        Intrinsics.checkNotNullParameter(pollingConfig, "pollingConfig");
        // payer goes through toXPayer, and the converted payment token is passed through
        // KromiseKt.f before it reaches the BillingService constructor.
        return new BillingService(ModelBuilderKt.toXPayer(payer), KromiseKt.f(ModelBuilderKt.toXPaymentToken(paymentToken, orderTag)), diehardBackendApi, mobileBackendApi, payBinding, pollingConfig);
    }
}
