/*
 * Defers resolving the GarvavoCatalogMapper and the Gson until get runs, then passes them, mapper
 * first, to the module method that does the building. The result is rebuilt on each get; this
 * class holds only the module and the two providers.
 */
package app.di4;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.doctor.SessionsResponseMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import javax.inject.Provider;

/**
 * Supplies a SessionsResponseMapper from NetworkModule.provideConfigStore, combining a
 * GarvavoCatalogMapper with Gson.
 */
public final class MessageRepositoryFactory implements Factory<SessionsResponseMapper> {
  public final NetworkModule module;

  public final Provider<GarvavoCatalogMapper> mapperProvider;

  public final Provider<Gson> gsonProvider;

  public MessageRepositoryFactory(NetworkModule module,
      Provider<GarvavoCatalogMapper> mapperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MessageRepositoryFactory create(NetworkModule module,
      Provider<GarvavoCatalogMapper> mapperProvider, Provider<Gson> gsonProvider) {
    return new MessageRepositoryFactory(module, mapperProvider, gsonProvider);
  }

  public static SessionsResponseMapper provideMessageRepository(NetworkModule instance,
      GarvavoCatalogMapper mapper, Gson gson) {
    // The static entry point performs the same null check as get, so a null SessionsResponseMapper
    // from the module raises NullPointerException whichever path is used.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigStore(mapper, gson));
  }

  @Override
  public SessionsResponseMapper get() {
    return provideMessageRepository(module, mapperProvider.get(), gsonProvider.get());
  }
}
