package app.di6;

import android.content.Context;
import android.content.res.AssetManager;

import inject.DependencyProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AssetManager that AppModule derives from a Context. The context is requested from
 * its provider on every get().
 */
public final class AssetsFactory implements Factory<AssetManager> {
  public final AppModule module;

  public final DependencyProvider<Context> contextProvider;

  public AssetsFactory(AppModule module, DependencyProvider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AssetsFactory create(AppModule module, DependencyProvider<Context> contextProvider) {
    return new AssetsFactory(module, contextProvider);
  }

  public static AssetManager provide(AppModule instance, Context context) {
    return Preconditions.e(instance.provideAssets(context));
  }

  @Override
  public AssetManager get() {
    return provide(module, contextProvider.get());
  }
}
