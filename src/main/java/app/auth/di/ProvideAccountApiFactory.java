/*
 * Supplies AccountApi by taking an OkHttpClient from clientProvider and passing it to
 * ApiModule.provideAccountApi.
 */
package app.auth.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.yandex.med.auth.network.AccountApi;

public final class ProvideAccountApiFactory implements dagger.internal.Factory<AccountApi> {
  public final ApiModule module;

  public final Provider<OkHttpClient> clientProvider;

  public ProvideAccountApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountApi get() {
    // The client is requested here rather than in the constructor, so the factory can exist before
    // the client binding is usable, and each call asks for a client again.
    return provideAccountApi(module, clientProvider.get());
  }

  public static ProvideAccountApiFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ProvideAccountApiFactory(module, clientProvider);
  }

  public static AccountApi provideAccountApi(ApiModule instance, OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(client));
  }
}
