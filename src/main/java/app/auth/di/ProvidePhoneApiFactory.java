/*
 * Supplies PhoneApi by handing the OkHttpClient from clientProvider to ApiModule.providePhoneApi,
 * asking for the client again on each get().
 */
package app.auth.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.yandex.med.auth.network.PhoneApi;

public final class ProvidePhoneApiFactory implements dagger.internal.Factory<PhoneApi> {
  public final ApiModule module;

  public final Provider<OkHttpClient> clientProvider;

  public ProvidePhoneApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PhoneApi get() {
    return providePhoneApi(module, clientProvider.get());
  }

  public static ProvidePhoneApiFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ProvidePhoneApiFactory(module, clientProvider);
  }

  public static PhoneApi providePhoneApi(ApiModule instance, OkHttpClient client) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneApi(client));
  }
}
