/*
 * Dagger factory that supplies the DoctorApi by handing an OkHttpClient to
 * NetworkModule.provideDoctorApi, which builds a new Retrofit service against the environment's
 * base URL. Each get() reads the client provider and builds the service again, and a null result
 * throws NullPointerException.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.yandex.telemed.implementation.network.api.DoctorApi;

public final class DoctorApiFactory implements Factory<DoctorApi> {
  public final NetworkModule module;

  public final javax.inject.Provider<OkHttpClient> provider;

  public DoctorApiFactory(NetworkModule module, javax.inject.Provider<OkHttpClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DoctorApi get() {
    return provide(module, provider.get());
  }

  public static DoctorApiFactory create(NetworkModule module, javax.inject.Provider<OkHttpClient> provider) {
    return new DoctorApiFactory(module, provider);

  }

  public static DoctorApi provide(NetworkModule module, OkHttpClient provider) {
    return Preconditions.checkNotNullFromProvides(module.provideDoctorApi(provider));
  }
}
