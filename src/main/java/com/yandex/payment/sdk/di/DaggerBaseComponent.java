/*
 * Implements BaseComponent by building a tree of providers from one BaseModule. The Builder takes
 * the module, the constructor runs initialize, and initialize wraps each module factory with c.a
 * and stores the result in a field. Later factories are handed earlier providers, so the backend
 * APIs, card data cipher, card binding service and binding models are built on the shared build
 * config and logging mode providers. Each accessor just calls get on its field. Child graphs come
 * in a fixed order: plus(GooglePayModule) gives a GooglePayComponentImpl, whose
 * plus(PaymentModule) gives a PaymentComponentImpl, and both inner classes read this instance's
 * provider fields.
 */
package com.yandex.payment.sdk.di;

import android.content.Context;

import com.yandex.passport.R$style;
import com.yandex.payment.sdk.PaymentSdkEnvironment;
import com.yandex.payment.sdk.di.modules.BaseModule;
import com.yandex.payment.sdk.di.modules.BaseModule_EnvironmentFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideAdditionalSettingsFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideAppContextFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideCardBindingModelFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideCardBindingServiceFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideCardValidatorsFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideConsoleLoggingModeFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideDiehardBackendApiFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideGooglePayBindingModelFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideLibraryBuildConfigFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideMerchantFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvideMobileBackendApiFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvidePayBindingFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvidePayerFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvidePaymentMethodsListModelFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvidePersonalInfoVisibilityFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvidesCardDataCipherFactory;
import com.yandex.payment.sdk.di.modules.BaseModule_ProvidesHistoryModelFactory;
import com.yandex.payment.sdk.di.modules.GooglePayModule;
import com.yandex.payment.sdk.di.modules.GooglePayModule_ProvideGooglePaymentModelFactory;
import com.yandex.payment.sdk.di.modules.PaymentModule;
import com.yandex.payment.sdk.di.modules.PaymentModule_ProvidePaymentCoordinatorFactory;
import com.yandex.payment.sdk.model.CardBindingModel;
import com.yandex.payment.sdk.model.GooglePayBindingModel;
import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.model.HistoryModel;
import com.yandex.payment.sdk.model.PaymentCoordinator;
import com.yandex.payment.sdk.model.PaymentMethodsListModel;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.model.data.PersonalInfoVisibility;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.MobileBackendApi;

import shared.crossplatform.common.payment.core.CardValidators;
import shared.crossplatform.common.payment.core.CardBindingService;
import shared.crossplatform.common.payment.core.CardDataCipher;
import shared.crossplatform.common.payment.core.DiehardBackendApi;
import shared.crossplatform.common.payment.core.PayBinding;

import j.c.c;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerBaseComponent implements BaseComponent {
  private Provider<PaymentSdkEnvironment> environmentProvider;

  /**
   * Build config feeds more factories than any other field: the mobile and diehard APIs, methods
   * list, cipher, card binding service, Google payment model and payment coordinator.
   */
  private Provider<LibraryBuildConfig> provideLibraryBuildConfigProvider;

  /**
   * Logging mode is shared by the mobile and diehard backend APIs, the methods list model and the
   * payment coordinator.
   */
  private Provider<ConsoleLoggingMode> provideConsoleLoggingModeProvider;

  /**
   * Mobile backend API has no accessor; it feeds the history model and the card binding service.
   */
  private Provider<MobileBackendApi> provideMobileBackendApiProvider;

  private Provider<HistoryModel> providesHistoryModelProvider;

  private Provider<PaymentMethodsListModel> providePaymentMethodsListModelProvider;

  private Provider<AdditionalSettings> provideAdditionalSettingsProvider;

  private Provider<Payer> providePayerProvider;

  private Provider<CardValidators> provideCardValidatorsProvider;

  /**
   * No accessor returns the cipher; its only consumer is the card binding service.
   */
  private Provider<CardDataCipher> providesCardDataCipherProvider;

  /**
   * Diehard API has no accessor and feeds both the card binding service and PayBinding.
   */
  private Provider<DiehardBackendApi> provideDiehardBackendApiProvider;

  private Provider<CardBindingService> provideCardBindingServiceProvider;

  private Provider<CardBindingModel> provideCardBindingModelProvider;

  /**
   * PayBinding is shared by the Google Pay binding model and, through the nested payment
   * component, the payment coordinator.
   */
  private Provider<PayBinding> providePayBindingProvider;

  private Provider<GooglePayBindingModel> provideGooglePayBindingModelProvider;

  private Provider<PersonalInfoVisibility> providePersonalInfoVisibilityProvider;

  /**
   * Merchant and app context are read only by the payment coordinator in the innermost component.
   */
  private Provider<Merchant> provideMerchantProvider;

  private Provider<Context> provideAppContextProvider;

  /**
   * Private, so instances come only through builder().build().
   */
  private DaggerBaseComponent(BaseModule baseModuleParam) {

    initialize(baseModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives provider fields as they stand at that moment,
   * so a provider must be assigned before any line that passes it on; moving the build config line
   * below the mobile backend API line, for example, would hand that factory a null.
   */
  private void initialize(final BaseModule baseModuleParam) {
    this.provideCardValidatorsProvider =
        c.a(BaseModule_ProvideCardValidatorsFactory.create(baseModuleParam));
    this.provideLibraryBuildConfigProvider =
        c.a(BaseModule_ProvideLibraryBuildConfigFactory.create(baseModuleParam));
    this.provideConsoleLoggingModeProvider =
        c.a(BaseModule_ProvideConsoleLoggingModeFactory.create(baseModuleParam));
    this.provideMobileBackendApiProvider =
        c.a(
            BaseModule_ProvideMobileBackendApiFactory.create(
                baseModuleParam,
                this.provideLibraryBuildConfigProvider,
                this.provideConsoleLoggingModeProvider));
    // History model is built on the mobile backend API provider, so it must follow that
    // assignment.
    this.providesHistoryModelProvider =
        c.a(
            BaseModule_ProvidesHistoryModelFactory.create(
                baseModuleParam, this.provideMobileBackendApiProvider));
    this.providePaymentMethodsListModelProvider =
        c.a(
            BaseModule_ProvidePaymentMethodsListModelFactory.create(
                baseModuleParam,
                this.provideLibraryBuildConfigProvider,
                this.provideConsoleLoggingModeProvider));
    this.provideAdditionalSettingsProvider =
        c.a(BaseModule_ProvideAdditionalSettingsFactory.create(baseModuleParam));
    this.providePayerProvider = c.a(BaseModule_ProvidePayerFactory.create(baseModuleParam));
    this.environmentProvider = c.a(BaseModule_EnvironmentFactory.create(baseModuleParam));
    // Cipher needs only build config and is placed before the card binding service, which consumes
    // it.
    this.providesCardDataCipherProvider =
        c.a(
            BaseModule_ProvidesCardDataCipherFactory.create(
                baseModuleParam, this.provideLibraryBuildConfigProvider));
    this.provideDiehardBackendApiProvider =
        c.a(
            BaseModule_ProvideDiehardBackendApiFactory.create(
                baseModuleParam,
                this.provideLibraryBuildConfigProvider,
                this.provideConsoleLoggingModeProvider));
    // Widest merge in the graph: build config, cipher, mobile backend API and diehard API, all
    // four assigned earlier in this method.
    this.provideCardBindingServiceProvider =
        c.a(
            BaseModule_ProvideCardBindingServiceFactory.create(
                baseModuleParam,
                this.provideLibraryBuildConfigProvider,
                this.providesCardDataCipherProvider,
                this.provideMobileBackendApiProvider,
                this.provideDiehardBackendApiProvider));
    // Receives the card binding service provider assigned just above.
    this.provideCardBindingModelProvider =
        c.a(
            BaseModule_ProvideCardBindingModelFactory.create(
                baseModuleParam, this.provideCardBindingServiceProvider));
    // PayBinding and the Google Pay binding model form a chain on top of the diehard API.
    this.providePayBindingProvider =
        c.a(
            BaseModule_ProvidePayBindingFactory.create(
                baseModuleParam, this.provideDiehardBackendApiProvider));
    this.provideGooglePayBindingModelProvider =
        c.a(
            BaseModule_ProvideGooglePayBindingModelFactory.create(
                baseModuleParam, this.providePayBindingProvider));
    this.providePersonalInfoVisibilityProvider =
        c.a(BaseModule_ProvidePersonalInfoVisibilityFactory.create(baseModuleParam));
    // Merchant and app context have no accessor here; they exist for the payment component's
    // coordinator.
    this.provideMerchantProvider = c.a(BaseModule_ProvideMerchantFactory.create(baseModuleParam));
    this.provideAppContextProvider =
        c.a(BaseModule_ProvideAppContextFactory.create(baseModuleParam));
  }

  /**
   * Each accessor below returns whatever the matching provider's get yields and adds no logic of
   * its own.
   */
  @Override
  public PaymentSdkEnvironment environment() {
    return environmentProvider.get();
  }

  @Override
  public LibraryBuildConfig libraryBuildConfig() {
    return provideLibraryBuildConfigProvider.get();
  }

  @Override
  public PaymentMethodsListModel paymentMethodsListModel() {
    return providePaymentMethodsListModelProvider.get();
  }

  @Override
  public HistoryModel historyModel() {
    return providesHistoryModelProvider.get();
  }

  @Override
  public AdditionalSettings additionalSettings() {
    return provideAdditionalSettingsProvider.get();
  }

  @Override
  public Payer payer() {
    return providePayerProvider.get();
  }

  @Override
  public CardValidators cardValidators() {
    return provideCardValidatorsProvider.get();
  }

  @Override
  public CardBindingModel cardBindingModel() {
    return provideCardBindingModelProvider.get();
  }

  @Override
  public GooglePayBindingModel googlePayBindingModel() {
    return provideGooglePayBindingModelProvider.get();
  }

  @Override
  public PersonalInfoVisibility personalInfoVisibility() {
    return providePersonalInfoVisibilityProvider.get();
  }

  @Override
  public GooglePayComponent plus(GooglePayModule googlePayModuleParam) {
    // A null module fails here with NullPointerException before any child is built.
    Objects.requireNonNull(googlePayModuleParam);
    // Each call makes a new child with its own Google payment model provider, while sharing this
    // instance's providers.
    return new GooglePayComponentImpl(googlePayModuleParam);
  }

  /**
   * Inner, not static: it reads the enclosing component's providers through
   * DaggerBaseComponent.this, so it cannot exist without a built base component.
   */
  public final class GooglePayComponentImpl implements GooglePayComponent {
    private Provider<GooglePaymentModel> provideGooglePaymentModelProvider;

    private GooglePayComponentImpl(GooglePayModule googlePayModuleParam) {

      initialize(googlePayModuleParam);
    }

    private void initialize(final GooglePayModule googlePayModuleParam) {
      // The Google payment model depends only on the module and the parent's build config
      // provider.
      this.provideGooglePaymentModelProvider =
          c.a(
              GooglePayModule_ProvideGooglePaymentModelFactory.create(
                  googlePayModuleParam, DaggerBaseComponent.this.provideLibraryBuildConfigProvider));
    }

    @Override
    public GooglePaymentModel googlePaymentModel() {
      return provideGooglePaymentModelProvider.get();
    }

    @Override
    public PaymentComponent plus(PaymentModule paymentModuleParam) {
      // Same null check for the payment module; the payment component is reachable only through a
      // Google Pay component.
      Objects.requireNonNull(paymentModuleParam);
      return new PaymentComponentImpl(paymentModuleParam);
    }

    /**
     * Second nesting level: sees both the enclosing Google Pay component's provider and the base
     * component's fields.
     */
    public final class PaymentComponentImpl implements PaymentComponent {
      private Provider<PaymentCoordinator> providePaymentCoordinatorProvider;

      private PaymentComponentImpl(PaymentModule paymentModuleParam) {

        initialize(paymentModuleParam);
      }

      private void initialize(final PaymentModule paymentModuleParam) {
        // Coordinator draws on three levels: the payment module, the Google Pay component's
        // payment model provider, and seven providers of the base component.
        this.providePaymentCoordinatorProvider =
            c.a(
                PaymentModule_ProvidePaymentCoordinatorFactory.create(
                    paymentModuleParam,
                    DaggerBaseComponent.this.providePayerProvider,
                    DaggerBaseComponent.this.provideMerchantProvider,
                    DaggerBaseComponent.this.providePayBindingProvider,
                    provideGooglePaymentModelProvider,
                    DaggerBaseComponent.this.provideLibraryBuildConfigProvider,
                    DaggerBaseComponent.this.provideAppContextProvider,
                    DaggerBaseComponent.this.provideAdditionalSettingsProvider,
                    DaggerBaseComponent.this.provideConsoleLoggingModeProvider));
      }

      @Override
      public PaymentCoordinator paymentCoordinator() {
        return providePaymentCoordinatorProvider.get();
      }
    }
  }

  /**
   * Collects the single module the graph needs; calling baseModule more than once keeps the last
   * value.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public Builder baseModule(BaseModule baseModule) {
      // A null module is rejected here, at set time, with NullPointerException.
      this.baseModule = Objects.requireNonNull(baseModule);
      return this;
    }

    public BaseComponent build() {
      // Relies on baseModule having been called; otherwise the field is still null when the module
      // and its class are passed to R$style.q ahead of construction.
      R$style.q(this.baseModule, BaseModule.class);
      return new DaggerBaseComponent(baseModule);
    }
  }
}
