/*
 * Dagger factory that yields an AssetManager from AppModule.provideAssets. On each get() the
 * module receives whatever Context the provider returns at that moment, and no instance is kept
 * between calls.
 */
package app.di6;

import android.content.Context;
import android.content.res.AssetManager;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetsFactory implements Factory<AssetManager> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AssetsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AssetsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AssetsFactory(module, contextProvider);
  }

  /**
   * A null AssetManager from the module is not passed on, because checkNotNullFromProvides throws
   * instead.
   */
  public static AssetManager provide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssets(context));
  }

  @Override
  public AssetManager get() {
    return provide(module, contextProvider.get());
  }
}
