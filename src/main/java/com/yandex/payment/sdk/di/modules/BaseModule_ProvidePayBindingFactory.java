/*
 * Supplies a PayBinding by asking the held DiehardBackendApi provider for a value and passing it
 * to BaseModule.providePayBinding. Each get() calls the provider and the module again, because the
 * factory stores no result.
 */
package com.yandex.payment.sdk.di.modules;

import shared.crossplatform.common.payment.api.PayBinding;
import shared.crossplatform.common.payment.api.DiehardBackendApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvidePayBindingFactory implements Factory<PayBinding> {
  private final BaseModule module;

  private final Provider<DiehardBackendApi> diehardBackendApiProvider;

  public BaseModule_ProvidePayBindingFactory(BaseModule module,
      Provider<DiehardBackendApi> diehardBackendApiProvider) {
    this.module = module;
    this.diehardBackendApiProvider = diehardBackendApiProvider;
  }

  @Override
  public PayBinding get() {
    return providePayBinding(module, diehardBackendApiProvider.get());
  }

  public static BaseModule_ProvidePayBindingFactory create(BaseModule module,
      Provider<DiehardBackendApi> diehardBackendApiProvider) {
    return new BaseModule_ProvidePayBindingFactory(module, diehardBackendApiProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module returns null, so callers
   * never receive a null PayBinding.
   */
  public static PayBinding providePayBinding(BaseModule instance,
      DiehardBackendApi diehardBackendApi) {
    return Objects.requireNonNull(instance.providePayBinding(diehardBackendApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
