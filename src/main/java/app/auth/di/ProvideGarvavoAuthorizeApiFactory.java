/*
 * Supplies TelemedAuthorizeApi by resolving a CookieStore and an OkHttpClient and calling
 * ApiModule.provideGarvavoApi with both.
 */
package app.auth.di;

import network.CookieStore;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.yandex.med.auth.network.TelemedAuthorizeApi;

/**
 * Unlike the other API factories, this one also takes CookieStore and passes it with the client to
 * ApiModule.provideGarvavoApi.
 */
public final class ProvideGarvavoAuthorizeApiFactory implements dagger.internal.Factory<TelemedAuthorizeApi> {
  public final ApiModule module;

  /**
   * Supplies the CookieStore, which becomes the first argument of provideGarvavoApi.
   */
  public final Provider<CookieStore> apiConfigProvider;

  public final Provider<OkHttpClient> clientProvider;

  public ProvideGarvavoAuthorizeApiFactory(ApiModule module, Provider<CookieStore> apiConfigProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.apiConfigProvider = apiConfigProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TelemedAuthorizeApi get() {
    // Both inputs are fetched on every call, the CookieStore before the client, and the factory
    // keeps neither.
    return provideGarvavoAuthorizeApi(module, apiConfigProvider.get(), clientProvider.get());
  }

  public static ProvideGarvavoAuthorizeApiFactory create(ApiModule module,
      Provider<CookieStore> apiConfigProvider, Provider<OkHttpClient> clientProvider) {
    return new ProvideGarvavoAuthorizeApiFactory(module, apiConfigProvider, clientProvider);
  }

  public static TelemedAuthorizeApi provideGarvavoAuthorizeApi(ApiModule instance,
      CookieStore apiConfig, OkHttpClient client) {
    // A null result from provideGarvavoApi throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoApi(apiConfig, client));
  }
}
