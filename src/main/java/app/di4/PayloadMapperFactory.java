/*
 * Dagger factory that supplies a NetworkErrorMapper by passing a Gson, resolved from its provider
 * when get runs, to MapperModule.provideDataMapper.
 */
package app.di4;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.telemed.implementation.mapper.NetworkErrorMapper;

public final class PayloadMapperFactory implements Factory<NetworkErrorMapper> {
  public final MapperModule module;

  public final Provider<Gson> gsonProvider;

  public PayloadMapperFactory(MapperModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static PayloadMapperFactory create(MapperModule module,
      Provider<Gson> gsonProvider) {
    return new PayloadMapperFactory(module, gsonProvider);
  }

  public static NetworkErrorMapper providePayloadMapper(MapperModule instance, Gson gson) {
    // Returning null from the module makes this throw NullPointerException, so injected
    // NetworkErrorMapper values are never null; the static form serves callers that already hold a
    // Gson.
    return Preconditions.checkNotNullFromProvides(instance.provideDataMapper(gson));
  }

  @Override
  public NetworkErrorMapper get() {
    return providePayloadMapper(module, gsonProvider.get());
  }
}
