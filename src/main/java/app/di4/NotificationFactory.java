package app.di4;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cache.ImageCache;

/**
 * Supplies the ImageCache from AppModule.provideFileStorage with the current Context. The module is
 * called on each get(), and a null result throws NullPointerException.
 */
public final class NotificationFactory implements Factory<ImageCache> {
  public final AppModule module;
  public final javax.inject.Provider<Context> contextProvider;

  public NotificationFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageCache get() {
    return provide(module, contextProvider.get());
  }

  public static NotificationFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new NotificationFactory(module, contextProvider);

  }

  public static ImageCache provide(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFileStorage(context));
  }
}
