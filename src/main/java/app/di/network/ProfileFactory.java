/*
 * Dagger factory that calls NetworkModule.provideDocumentStore on every get() and returns its
 * result, failing with NullPointerException if that result is null.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import garvavo.mapping.GarvavoSessionMapper2;

/**
 * Supplies garvavo.mapping.GarvavoSessionMapper2, which is not the app.garvavo.mapping type of the
 * same name, through provideDocumentStore.
 */
public final class ProfileFactory implements Factory<GarvavoSessionMapper2> {
  public final NetworkModule component;

  public ProfileFactory(NetworkModule component) {
    this.component = component;
  }

  public static ProfileFactory create(NetworkModule component) {
    return new ProfileFactory(component);
  }

  public static GarvavoSessionMapper2 provide(NetworkModule component) {
    // This garvavo.mapping type is the one NetworkModule2.garneZoRepository takes as its third
    // argument.
    return Preconditions.checkNotNullFromProvides(component.provideDocumentStore());
  }

  @Override
  public GarvavoSessionMapper2 get() {
    return provide(component);
  }
}
