/*
 * Dagger factory for GarvavoMapperRegistry. get() resolves Gson and then Context from their
 * providers and forwards both to MapperModule, so the module is called again on each get().
 */
package app.di6;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.session.mappers.GarvavoMapperRegistry;

/**
 * Supplies the GarvavoMapperRegistry from MapperModule. Unlike the catalog mapper, this module
 * method takes Gson first and Context second.
 */
public final class DatabaseFactory implements Factory<GarvavoMapperRegistry> {
  public final MapperModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<Context> contextProvider;

  public DatabaseFactory(MapperModule module, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(MapperModule module, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new DatabaseFactory(module, gsonProvider, contextProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the registry is null, so injection sites never
   * receive null.
   */
  public static GarvavoMapperRegistry provide(MapperModule instance, Gson gson, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoMapperRegistry(gson, context));
  }

  @Override
  public GarvavoMapperRegistry get() {
    // Gson is obtained before Context. If resolving either one has side effects, they run in that
    // order.
    return provide(module, gsonProvider.get(), contextProvider.get());
  }
}
