/*
 * Supplies a SpasiboInformer for the API scope. The SDK's Payer and Merchant models are converted
 * to their cross-platform forms and passed, with the backend API, to the informer's constructor.
 */
package com.yandex.payment.sdk.api.di.modules;

import com.yandex.payment.sdk.api.di.scopes.ApiScope;
import com.yandex.payment.sdk.model.ModelBuilderKt;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.xplat.payment.sdk.SpasiboInformer;

import kotlin.jvm.internal.Intrinsics;

import shared.payment.xplat.backend.api.DiehardBackendApi;

public final class SberSpasiboModule {

    @ApiScope
    public final SpasiboInformer provideSpasiboInformer(Payer payer, Merchant merchant, DiehardBackendApi diehardBackendApi) {
        // Each argument is checked first, so a null throws before any conversion runs.
        Intrinsics.checkNotNullParameter(payer, "payer");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(diehardBackendApi, "diehardBackendApi");
        return new SpasiboInformer(ModelBuilderKt.toXPayer(payer), ModelBuilderKt.toXMerchant(merchant), diehardBackendApi);
    }

}
