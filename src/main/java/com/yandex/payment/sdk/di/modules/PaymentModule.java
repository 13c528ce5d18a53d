/*
 * Builds the PaymentCoordinator for one payment. It combines the token, preferred option id and
 * order tag fixed at construction with the shared dependencies passed on each call. Before
 * building, it turns each browser card from the additional settings into a payment method and
 * drops any that yield null. It then hands that list, with the other inputs, to the coordinator.
 */
package com.yandex.payment.sdk.di.modules;

import android.content.Context;

import com.yandex.payment.sdk.di.scopes.PaymentScope;
import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.model.ModelBuilderKt;
import com.yandex.payment.sdk.model.PaymentCoordinator;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.BrowserCard;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PaymentToken;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import shared.crossplatform.common.payment.api.PayBinding;
import shared.crossplatform.common.payment.api.PaymentMethod2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentModule {
    private final String orderTag;
    private final PaymentToken paymentToken;
    private final String preferredOptionId;

    /**
     * Only paymentToken is null-checked; preferredOptionId and orderTag may be null and are
     * forwarded to the coordinator as given.
     */
    public PaymentModule(PaymentToken paymentToken, String preferredOptionId, String orderTag) {
        Intrinsics.checkNotNullParameter(paymentToken, "paymentToken");
        this.paymentToken = paymentToken;
        this.preferredOptionId = preferredOptionId;
        this.orderTag = orderTag;
    }

    @PaymentScope
    public final PaymentCoordinator providePaymentCoordinator(Payer payer, Merchant merchant, PayBinding payBinding, GooglePaymentModel googlePaymentModel, LibraryBuildConfig config, Context applicationContext, AdditionalSettings additionalSettings, ConsoleLoggingMode consoleLoggingMode) {
        // Every parameter is checked first, so a null argument fails with an exception naming it
        // before any card conversion runs.
        Intrinsics.checkNotNullParameter(payer, "payer");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        Intrinsics.checkNotNullParameter(payBinding, "payBinding");
        Intrinsics.checkNotNullParameter(googlePaymentModel, "googlePaymentModel");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(additionalSettings, "additionalSettings");
        Intrinsics.checkNotNullParameter(consoleLoggingMode, "consoleLoggingMode");
        PaymentToken paymentToken = this.paymentToken;
        // Read from the settings passed into this call, so the list reflects that instance rather
        // than anything held by the module.
        Iterable<BrowserCard> browserCards = additionalSettings.getBrowserCards();
        // Browser cards that cannot be converted to a payment method are skipped
        List<PaymentMethod2> browserPaymentMethods = new ArrayList<>();
        // The kept cards stay in input order, and an empty iterable yields an empty list, never
        // null. For example, cards A, B and C, where B converts to null, give a list of two
        // methods from A and C.
        for (BrowserCard it : browserCards) {
            PaymentMethod2 browserAddedPaymentMethod = ModelBuilderKt.toPaymentMethod(it);
            if (browserAddedPaymentMethod != null) {
                browserPaymentMethods.add(browserAddedPaymentMethod);
            }
        }
        // Argument order must match the PaymentCoordinator constructor; preferredOptionId and
        // orderTag are the values fixed when the module was created.
        return new PaymentCoordinator(payer, merchant, paymentToken, payBinding, googlePaymentModel, additionalSettings, browserPaymentMethods, config, this.preferredOptionId, this.orderTag, applicationContext, consoleLoggingMode);
    }
}
