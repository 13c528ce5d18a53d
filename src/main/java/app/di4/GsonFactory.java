/*
 * Dagger factory that supplies Gson by calling AppModule.provideGson on every get(), with no
 * caching here; a null result throws NullPointerException.
 */
package app.di4;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  public final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provide(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);

  }

  public static Gson provide(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
