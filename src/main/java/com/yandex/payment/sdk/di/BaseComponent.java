/*
 * Declares the root set of objects the payment SDK's DI graph hands out: environment, build
 * config, payment methods list, history, card and Google Pay binding models, payer, settings, card
 * validators and personal info visibility.
 */
package com.yandex.payment.sdk.di;

import com.yandex.payment.sdk.PaymentSdkEnvironment;
import com.yandex.payment.sdk.di.modules.GooglePayModule;
import com.yandex.payment.sdk.model.CardBindingModel;
import com.yandex.payment.sdk.model.GooglePayBindingModel;
import com.yandex.payment.sdk.model.HistoryModel;
import com.yandex.payment.sdk.model.PaymentMethodsListModel;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PersonalInfoVisibility;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import shared.crossplatform.common.payment.core.CardValidators;

public interface BaseComponent {

    PaymentSdkEnvironment environment();

    LibraryBuildConfig libraryBuildConfig();

    PaymentMethodsListModel paymentMethodsListModel();

    HistoryModel historyModel();

    AdditionalSettings additionalSettings();

    Payer payer();

    CardValidators cardValidators();

    CardBindingModel cardBindingModel();

    GooglePayBindingModel googlePayBindingModel();

    PersonalInfoVisibility personalInfoVisibility();

    /**
     * Opens a child component that adds a Google payment model on top of these objects; the
     * payment component is reached only through that child.
     */
    GooglePayComponent plus(GooglePayModule googlePayModule);
}
