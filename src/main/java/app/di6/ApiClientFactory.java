package app.di6;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.DependencyProvider;
import app.mapper.doctor.GarvavoCatalogMapper;

/**
 * Supplies the GarvavoCatalogMapper that MapperModule builds from a Context and a Gson. This class
 * keeps no instance, so every get() calls the module again.
 */
public final class ApiClientFactory implements Factory<GarvavoCatalogMapper> {
  public final MapperModule module;

  public final DependencyProvider<Context> contextProvider;

  public final DependencyProvider<Gson> gsonProvider;

  public ApiClientFactory(MapperModule module, DependencyProvider<Context> contextProvider,
      DependencyProvider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  public static ApiClientFactory create(MapperModule module, DependencyProvider<Context> contextProvider,
      DependencyProvider<Gson> gsonProvider) {
    return new ApiClientFactory(module, contextProvider, gsonProvider);
  }

  public static GarvavoCatalogMapper provide(MapperModule instance, Context context, Gson gson) {
    return Preconditions.e(instance.provideCatalogMapper(context, gson));
  }

  @Override
  public GarvavoCatalogMapper get() {
    // Context is read before Gson, matching the parameter order of provideCatalogMapper.
    return provide(module, contextProvider.get(), gsonProvider.get());
  }
}
