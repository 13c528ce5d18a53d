/*
 * Dagger factory binding GarvavoCatalogMapper. get() resolves a Context and then a Gson from their
 * providers and passes both to MapperModule. The static provide lets generated component code
 * reach the module without this factory object.
 */
package app.di6;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.mapper.doctor.GarvavoCatalogMapper;

/**
 * Supplies the GarvavoCatalogMapper that MapperModule builds from a Context and a Gson. This class
 * keeps no instance, so every get() calls the module again.
 */
public final class ApiClientFactory implements Factory<GarvavoCatalogMapper> {
  public final MapperModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public ApiClientFactory(MapperModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ApiClientFactory create(MapperModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ApiClientFactory(module, contextProvider, gsonProvider);
  }

  /**
   * Context comes before Gson here, matching provideGarvavoCatalogMapper. A null mapper from the
   * module makes checkNotNullFromProvides throw a NullPointerException rather than return.
   */
  public static GarvavoCatalogMapper provide(MapperModule instance, Context context, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoCatalogMapper(context, gson));
  }

  @Override
  public GarvavoCatalogMapper get() {
    return provide(module, contextProvider.get(), gsonProvider.get());
  }
}
