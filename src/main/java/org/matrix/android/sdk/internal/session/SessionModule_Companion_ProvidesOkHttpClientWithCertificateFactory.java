/*
 * Yields an OkHttpClient derived from a base client and the session's HomeServerConnectionConfig.
 * Each get resolves both from their providers and passes them to the static
 * providesOkHttpClientWithCertificate. That method calls SessionModule.Companion and throws if the
 * result is null.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.auth.data.HomeServerConnectionConfig;

public final class SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  public SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Base client first and connection config second; the static method's parameters follow that
    // order and the values are passed on unchanged.
    return providesOkHttpClientWithCertificate(okHttpClientProvider.get(), homeServerConnectionConfigProvider.get());
  }

  public static SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider) {
    return new SessionModule_Companion_ProvidesOkHttpClientWithCertificateFactory(okHttpClientProvider, homeServerConnectionConfigProvider);
  }

  /**
   * A null from the module method becomes an exception here, so an injected client is never null.
   */
  public static OkHttpClient providesOkHttpClientWithCertificate(OkHttpClient okHttpClient,
      HomeServerConnectionConfig homeServerConnectionConfig) {
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesOkHttpClientWithCertificate(okHttpClient, homeServerConnectionConfig));
  }
}
