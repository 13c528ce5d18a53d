/*
 * Supplies the GooglePaymentModel by reading a LibraryBuildConfig from its provider and calling
 * GooglePayModule.provideGooglePaymentModel with it. The module contributes the Activity and
 * settings it holds, and a null result raises NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.GooglePaymentModel;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class GooglePayModule_ProvideGooglePaymentModelFactory implements Factory<GooglePaymentModel> {
  private final GooglePayModule module;

  private final Provider<LibraryBuildConfig> configProvider;

  public GooglePayModule_ProvideGooglePaymentModelFactory(GooglePayModule module,
      Provider<LibraryBuildConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public GooglePaymentModel get() {
    // The config provider is read on every call, and the module is called each time.
    return provideGooglePaymentModel(module, configProvider.get());
  }

  public static GooglePayModule_ProvideGooglePaymentModelFactory create(GooglePayModule module,
      Provider<LibraryBuildConfig> configProvider) {
    return new GooglePayModule_ProvideGooglePaymentModelFactory(module, configProvider);
  }

  /**
   * Static form for a config already in hand; the module's own null check on config runs before
   * this method's null check on the result.
   */
  public static GooglePaymentModel provideGooglePaymentModel(GooglePayModule instance,
      LibraryBuildConfig config) {
    return Objects.requireNonNull(instance.provideGooglePaymentModel(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
