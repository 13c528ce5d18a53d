/*
 * Builds three objects for the payment API layer. The first is a
 * GooglePaymentModel.AvailabilityChecker made from a Context and the build config. The second is a
 * PayBinding service made from payer, merchant, backend API and region. The third is a
 * GooglePayApiImpl that combines a GooglePayWrapper with those two. Each method checks its object
 * parameters for null, constructs a new object on every call and carries the ApiScope annotation.
 */
package com.yandex.payment.sdk.api.di.modules;

import android.content.Context;

import com.yandex.payment.sdk.api.PaymentApi;
import com.yandex.payment.sdk.api.di.scopes.ApiScope;
import com.yandex.payment.sdk.api.impl.GooglePayApiImpl;
import com.yandex.payment.sdk.api.impl.GooglePayWrapper;
import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.model.ModelBuilderKt;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.PayBindingService;

import com.yandex.xplat.payment.api.DiehardBackendApi;
import com.yandex.xplat.payment.api.PayBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePayModule {
    @ApiScope
    public final PaymentApi.GooglePayApi provideGooglePayApi(GooglePayWrapper googlePayWrapper, PayBinding payBinding, GooglePaymentModel.AvailabilityChecker availabilityChecker) {
        // Each checkNotNullParameter throws as soon as its argument is null and names that
        // parameter, so nothing is built from a null input.
        Intrinsics.checkNotNullParameter(googlePayWrapper, "googlePayWrapper");
        Intrinsics.checkNotNullParameter(payBinding, "payBinding");
        Intrinsics.checkNotNullParameter(availabilityChecker, "availabilityChecker");
        return new GooglePayApiImpl(googlePayWrapper, payBinding, availabilityChecker);
    }

    @ApiScope
    public final GooglePaymentModel.AvailabilityChecker provideGoogelPayAvailabilityChecker(Context context, LibraryBuildConfig libraryBuildConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(libraryBuildConfig, "libraryBuildConfig");
        return new GooglePaymentModel.AvailabilityChecker(context, libraryBuildConfig);
    }

    @ApiScope
    public final PayBinding providePayBindingService(Payer payer, Merchant merchant, DiehardBackendApi diehardBackendApi, int regionId) {
        Intrinsics.checkNotNullParameter(payer, "payer");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(diehardBackendApi, "diehardBackendApi");
        return new PayBindingService(ModelBuilderKt.toXPayer(payer), ModelBuilderKt.toXMerchant(merchant), diehardBackendApi, regionId);
    }
}
