/*
 * Supplies a PaymentCoordinator through PaymentModule, which needs eight dependencies. The factory
 * keeps one provider per dependency. On each get() it reads all eight: payer, merchant, pay
 * binding, Google payment model, config, application context, additional settings and logging
 * mode, in that order, then passes them to the module. The module adds its own token, option id
 * and order tag. A null result is rejected with NullPointerException, and no coordinator is cached
 * here.
 */
package com.yandex.payment.sdk.di.modules;

import android.content.Context;

import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.model.PaymentCoordinator;
import com.yandex.payment.sdk.model.data.AdditionalSettings;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.model.data.Merchant;
import com.yandex.payment.sdk.model.data.Payer;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import shared.crossplatform.common.payment.api.PayBinding;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentCoordinatorFactory implements Factory<PaymentCoordinator> {
  private final PaymentModule module;

  private final Provider<Payer> payerProvider;

  private final Provider<Merchant> merchantProvider;

  private final Provider<PayBinding> payBindingProvider;

  private final Provider<GooglePaymentModel> googlePaymentModelProvider;

  private final Provider<LibraryBuildConfig> configProvider;

  /**
   * Whatever Context this provider yields is passed to the module under the name
   * applicationContext.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AdditionalSettings> additionalSettingsProvider;

  private final Provider<ConsoleLoggingMode> consoleLoggingModeProvider;

  /**
   * Providers are only stored, not read, so construction does no work and cannot fail on missing
   * values; all reading happens in get().
   */
  public PaymentModule_ProvidePaymentCoordinatorFactory(PaymentModule module,
      Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<PayBinding> payBindingProvider,
      Provider<GooglePaymentModel> googlePaymentModelProvider, Provider<LibraryBuildConfig> configProvider,
      Provider<Context> applicationContextProvider, Provider<AdditionalSettings> additionalSettingsProvider,
      Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
    this.module = module;
    this.payerProvider = payerProvider;
    this.merchantProvider = merchantProvider;
    this.payBindingProvider = payBindingProvider;
    this.googlePaymentModelProvider = googlePaymentModelProvider;
    this.configProvider = configProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.additionalSettingsProvider = additionalSettingsProvider;
    this.consoleLoggingModeProvider = consoleLoggingModeProvider;
  }

  @Override
  public PaymentCoordinator get() {
    // All eight providers are read on each call, left to right in argument order. If any provider
    // throws, the later ones are not read and no coordinator is built.
    return providePaymentCoordinator(module, payerProvider.get(), merchantProvider.get(), payBindingProvider.get(), googlePaymentModelProvider.get(), configProvider.get(), applicationContextProvider.get(), additionalSettingsProvider.get(), consoleLoggingModeProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and simply forwards them.
   */
  public static PaymentModule_ProvidePaymentCoordinatorFactory create(PaymentModule module,
      Provider<Payer> payerProvider, Provider<Merchant> merchantProvider, Provider<PayBinding> payBindingProvider,
      Provider<GooglePaymentModel> googlePaymentModelProvider, Provider<LibraryBuildConfig> configProvider,
      Provider<Context> applicationContextProvider, Provider<AdditionalSettings> additionalSettingsProvider,
      Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
    return new PaymentModule_ProvidePaymentCoordinatorFactory(module, payerProvider, merchantProvider, payBindingProvider, googlePaymentModelProvider, configProvider, applicationContextProvider, additionalSettingsProvider, consoleLoggingModeProvider);
  }

  /**
   * Lets callers that already hold resolved values build a coordinator without providers. The
   * module null-checks each argument before this method null-checks the result.
   */
  public static PaymentCoordinator providePaymentCoordinator(PaymentModule instance, Payer payer,
      Merchant merchant, PayBinding payBinding, GooglePaymentModel googlePaymentModel,
      LibraryBuildConfig config, Context applicationContext, AdditionalSettings additionalSettings,
      ConsoleLoggingMode consoleLoggingMode) {
    return Objects.requireNonNull(instance.providePaymentCoordinator(payer, merchant, payBinding, googlePaymentModel, config, applicationContext, additionalSettings, consoleLoggingMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
