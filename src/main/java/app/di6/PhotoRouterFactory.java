/*
 * Supplies a PhotoRouter from the held AppComponent on every get(), through the static
 * createPhotoRouter. Nothing is cached in the factory, and a null router throws a
 * NullPointerException.
 */
package app.di6;

import app.gallery2.PhotoRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoRouterFactory implements Factory<PhotoRouter> {
  public final AppComponent module;

  public PhotoRouterFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public PhotoRouter get() {
    return createPhotoRouter(module);
  }

  public static PhotoRouterFactory create(AppComponent module) {
    return new PhotoRouterFactory(module);
  }

  public static PhotoRouter createPhotoRouter(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createPhotoRouter());
  }
}
