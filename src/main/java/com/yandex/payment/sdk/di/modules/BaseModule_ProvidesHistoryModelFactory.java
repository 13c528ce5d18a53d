/*
 * Supplies a HistoryModel that BaseModule builds from a MobileBackendApi. The API is taken from
 * its provider on each get(), so the model receives whatever that provider yields at that moment.
 * A null result raises NullPointerException.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.HistoryModel;
import com.yandex.xplat.payment.sdk.MobileBackendApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvidesHistoryModelFactory implements Factory<HistoryModel> {
  private final BaseModule module;

  private final Provider<MobileBackendApi> mobileBackendApiProvider;

  public BaseModule_ProvidesHistoryModelFactory(BaseModule module,
      Provider<MobileBackendApi> mobileBackendApiProvider) {
    this.module = module;
    this.mobileBackendApiProvider = mobileBackendApiProvider;
  }

  @Override
  public HistoryModel get() {
    return providesHistoryModel(module, mobileBackendApiProvider.get());
  }

  public static BaseModule_ProvidesHistoryModelFactory create(BaseModule module,
      Provider<MobileBackendApi> mobileBackendApiProvider) {
    return new BaseModule_ProvidesHistoryModelFactory(module, mobileBackendApiProvider);
  }

  /**
   * Static form for callers that already hold a MobileBackendApi; the module is asked afresh on
   * every call.
   */
  public static HistoryModel providesHistoryModel(BaseModule instance,
      MobileBackendApi mobileBackendApi) {
    return Objects.requireNonNull(instance.providesHistoryModel(mobileBackendApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
