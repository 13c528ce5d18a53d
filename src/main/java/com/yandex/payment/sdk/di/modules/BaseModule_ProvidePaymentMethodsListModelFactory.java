/*
 * Supplies a PaymentMethodsListModel from BaseModule, using the same two inputs as the
 * MobileBackendApi factory: a LibraryBuildConfig and a ConsoleLoggingMode. Each input is read from
 * its provider on every get(). The module builds the model from them, and a null result becomes a
 * NullPointerException. Nothing is cached here, so repeated get() calls reach the module each
 * time.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.PaymentMethodsListModel;
import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvidePaymentMethodsListModelFactory implements Factory<PaymentMethodsListModel> {
  private final BaseModule module;

  private final Provider<LibraryBuildConfig> configProvider;

  private final Provider<ConsoleLoggingMode> consoleLoggingModeProvider;

  public BaseModule_ProvidePaymentMethodsListModelFactory(BaseModule module,
      Provider<LibraryBuildConfig> configProvider, Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.consoleLoggingModeProvider = consoleLoggingModeProvider;
  }

  @Override
  public PaymentMethodsListModel get() {
    // Config is read before the logging mode, matching the parameter order of the module method.
    return providePaymentMethodsListModel(module, configProvider.get(), consoleLoggingModeProvider.get());
  }

  public static BaseModule_ProvidePaymentMethodsListModelFactory create(BaseModule module,
      Provider<LibraryBuildConfig> configProvider, Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
    return new BaseModule_ProvidePaymentMethodsListModelFactory(module, configProvider, consoleLoggingModeProvider);
  }

  /**
   * Static form that skips the providers, for callers that already hold both values; the null
   * check matches the one reached through get().
   */
  public static PaymentMethodsListModel providePaymentMethodsListModel(BaseModule instance,
      LibraryBuildConfig config, ConsoleLoggingMode consoleLoggingMode) {
    return Objects.requireNonNull(instance.providePaymentMethodsListModel(config, consoleLoggingMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
