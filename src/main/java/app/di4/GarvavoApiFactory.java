/*
 * Resolves an OkHttpClient only when get is called and passes it straight to the module, which is
 * where the API object is actually constructed. Nothing here caches the API or the client: each
 * get fetches a client and calls the module again, so any reuse depends on how the providers are
 * scoped.
 */
package app.di4;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.telemed.implementation.network.api.GarvavoApi;

/**
 * Supplies the GarvavoApi from NetworkModule.provideGarvavoApi, built on an OkHttpClient.
 */
public final class GarvavoApiFactory implements Factory<GarvavoApi> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public GarvavoApiFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static GarvavoApiFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new GarvavoApiFactory(module, clientProvider);
  }

  public static GarvavoApi provideGarvavoApi(NetworkModule instance, OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // GarvavoApi handed out by this factory is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoApi(client));
  }

  @Override
  public GarvavoApi get() {
    return provideGarvavoApi(module, clientProvider.get());
  }
}
