/*
 * Supplies an OkHttpClient by resolving a base OkHttpClient and the HomeServerConnectionConfig and
 * passing both to SessionModule.providesOkHttpClientWithCertificate. Both inputs are resolved
 * eagerly on each get(), and the static method applies the shared null check.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class SessionModule_ProvidesOkHttpClientWithCertificateFactory implements Factory<OkHttpClient> {
  /**
   * The OkHttpClient given to the module method as input. It is not the value this factory returns
   * unless the module method returns that same object.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  public SessionModule_ProvidesOkHttpClientWithCertificateFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base client is resolved first and the config second, matching the module method's
    // parameter order.
    return providesOkHttpClientWithCertificate(okHttpClientProvider.get(), homeServerConnectionConfigProvider.get());
  }

  public static SessionModule_ProvidesOkHttpClientWithCertificateFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    return new SessionModule_ProvidesOkHttpClientWithCertificateFactory(okHttpClientProvider, homeServerConnectionConfigProvider);
  }

  public static OkHttpClient providesOkHttpClientWithCertificate(OkHttpClient okHttpClient,
      HomeServerConnectionConfig homeServerConnectionConfig) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SessionModule.providesOkHttpClientWithCertificate(okHttpClient, homeServerConnectionConfig));
  }
}
