/*
 * Builds the card-binding objects, each marked @ApiScope, on top of the backend APIs and polling
 * config from BaseApiModule. The context and LibraryBuildConfig produce a DefaultCardDataCipher.
 * That cipher, together with the payer, merchant, region, polling config and both backend APIs,
 * produces a CardBindingService. The service and the customer-creation flag produce a
 * CardBindingModel, which BindApiImpl wraps together with the payment callbacks.
 */
package com.yandex.payment.sdk.api.di.modules;

import android.content.Context;
import android.content.res.Resources;

import com.yandex.payment.sdk.api.di.scopes.ApiScope;
import com.yandex.payment.sdk.api.impl.BindApiImpl;
import com.yandex.payment.sdk.api.types.PaymentCallbacks;
import com.yandex.payment.sdk.model.CardBindingModel;
import com.yandex.payment.sdk.model.DefaultCardDataCipher;
import com.yandex.payment.sdk.model.ModelBuilderKt;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.MobileBackendApi;

import lib.xplat.core.common.JsonSerializer;
import lib.xplat.core.payment.sdk.CardBindingService;
import lib.xplat.core.payment.sdk.CardDataCipher;
import lib.xplat.core.payment.sdk.CheckPaymentPollingConfig;
import lib.xplat.core.payment.sdk.DiehardBackendApi;

public final class BindModule {

    @ApiScope
    public final BindApiImpl provideBindApi(CardBindingModel cardBindingModel, PaymentCallbacks paymentCallbacks) {
        return new BindApiImpl(cardBindingModel, paymentCallbacks);
    }

    @ApiScope
    public final CardBindingModel provideCardBindingModel(CardBindingService cardBindingService,
                                             boolean createCustomerIfNotExist) {
        return new CardBindingModel(cardBindingService, createCustomerIfNotExist);
    }

    @ApiScope
    public final CardDataCipher providesCardDataCipher(Context context, LibraryBuildConfig config) {
        final Resources resources = context.getResources();
        return new DefaultCardDataCipher(config, resources);
    }

    @ApiScope
    public final CardBindingService provideCardBindingService(Payer payer,
                                                 Merchant merchant,
                                                 int regionId,
                                                 CheckPaymentPollingConfig pollingConfig,
                                                 CardDataCipher cardDataCipher,
                                                 MobileBackendApi mobileBackendApi,
                                                 DiehardBackendApi diehardBackendApi) {
        // The constructor takes regionId and pollingConfig last, after both backend APIs, which
        // differs from this method's parameter order. Keep this order when editing.
        return new CardBindingService(ModelBuilderKt.toXPayer(payer),
                ModelBuilderKt.toXMerchant(merchant),
                new JsonSerializer(),
                cardDataCipher,
                mobileBackendApi,
                diehardBackendApi,
                regionId,
                pollingConfig
        );
    }
}
