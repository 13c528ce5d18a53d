/*
 * Supplies LoginSdkNetworkApi by passing the OkHttpClient from clientProvider to
 * ApiModule.provideLoginSdkApi, fetching the client again on each get().
 */
package app.auth.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.yandex.med.auth.network.LoginSdkNetworkApi;

public final class ProvideLoginSdkApiFactory implements dagger.internal.Factory<LoginSdkNetworkApi> {
  public final ApiModule module;

  public final Provider<OkHttpClient> clientProvider;

  public ProvideLoginSdkApiFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public LoginSdkNetworkApi get() {
    return provideLoginSdkApi(module, clientProvider.get());
  }

  public static ProvideLoginSdkApiFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ProvideLoginSdkApiFactory(module, clientProvider);
  }

  public static LoginSdkNetworkApi provideLoginSdkApi(ApiModule instance, OkHttpClient client) {
    // A null API from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginSdkApi(client));
  }
}
